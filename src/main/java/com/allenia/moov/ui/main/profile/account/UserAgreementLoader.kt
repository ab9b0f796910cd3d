package com.allenia.moov.ui.main.profile.account

import com.allenia.moov.network.responses.MembershipAgreementResponse

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.Result

/**
 * Fetches the membership agreements and, when data arrives, emits a UserAgreement event for the
 * fragment to open.
 */
internal suspend fun AccountViewModel.loadUserAgreement() {
    with(this) {
        // A call made while loading is already true returns without fetching.
        if (isLoading.value != true) {
            setLoading(true)
            val response = profileRepository.getMembershipAgreement()
            when {
                response is Result.Success<*> -> {
                    val data = response.data as MembershipAgreementResponse
                    membershipAgreements.value = data.data

                    // The event is posted only when the response holds a non-null list.
                    data.data?.let { datas ->
                        postEvent(AccountEvent.UserAgreement(datas))
                    }
                    setLoading(false)

                }
                response is Result.Error -> {
                    setLoading(false)
                    handleError(response.exception)
                }
            }
        }
    }

}

/** The agreements' loading as the view model starts it (a coroutine block over the view model). */
class LoadMembershipAgreementsCoroutine(private val viewModel: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUserAgreement()
    }
}
