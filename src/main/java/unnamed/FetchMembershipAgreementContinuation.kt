package unnamed

import com.allenia.moov.network.responses.MembershipAgreementResponse

/** Loads the membership agreement and publishes its content, or reports the error. */
suspend fun FetchMembershipAgreementContinuation(viewModel: MembershipAgreementViewModel) {
    // A success must carry a MembershipAgreementResponse. Only its data field is published.
    when (val result = viewModel.repository.fetchMembershipAgreement()) {
        is Result.Success -> {
            viewModel.membershipAgreementData.postValue((result.data as MembershipAgreementResponse).data)
        }

        is Result.Error -> {
            viewModel.handleError(result.exception)
        }
    }
}
