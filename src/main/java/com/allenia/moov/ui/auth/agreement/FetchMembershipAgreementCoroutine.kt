/*
 * Loads the membership agreement with loading shown, stores the returned list and posts Declined
 * so the fragment opens its first entry; a failure turns loading off and shows the error.
 */
package com.allenia.moov.ui.auth.agreement

import unnamed.Result

internal suspend fun AgreementViewModel.fetchMembershipAgreement() {

        setLoading(true)
        val response = repository.getMembershipAgreement()
        when (response) {
            is Result.Success -> {
                // Null data sends no event, so the agreement page never opens.
                response.data.data?.let {
                    agreementList.value = it
                    postState(AgreementState.Declined.INSTANCE)
                }
                setLoading(false)
            }
            is Result.Failure -> {
                setLoading(false)
                showError(response.exception)
            }
        }
    }
