/*
 * Approves the agreement through the repository; on success it refreshes the token and then posts
 * isApproved true, and on error it calls handleError.
 */
package unnamed

suspend fun MembershipAgreementViewModel.approveMembershipAgreement(agreementId: String) {
    repository.approveMembershipAgreement(agreementId).let { result ->
        when (result) {
            is Result.Success -> {
                refreshToken()
                isApproved.postValue(true)
            }
            is Result.Error -> handleError(result.exception)
        }
    }
}
