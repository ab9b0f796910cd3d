/*
 * Fetches the membership agreement while loading is shown; success with data emits a
 * ShowAgreements dialog event, and failure clears loading and passes the exception to onError.
 */
package unnamed

import com.allenia.moov.network.responses.MembershipAgreementResponse

internal suspend fun fetchMemberShipAgreement(viewModel:CampaignDialogViewModel) {
    viewModel.setLoadingState(true)
    val result = viewModel.repository.getMembershipAgreement()
    if (result is Result.Success) {
        // The result data is cast, so a payload that is not a MembershipAgreementResponse throws
        // here.
        val agreement = (result.data as MembershipAgreementResponse).data
        // With null data no dialog is shown.
        agreement?.let {
            viewModel.dialogEvent.value = Event(
                CampaignDialogViewEvent.ShowAgreements(
                    it
                )
            )
        }
        viewModel.setLoadingState(false)
    } else if (result is Result.Failure) {
        viewModel.setLoadingState(false)
        viewModel.onError(result.exception)
    }
}
