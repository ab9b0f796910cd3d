package com.allenia.moov.ui.auth.agreement

import unnamed.Result

internal suspend fun AgreementViewModel.fetchMembershipAgreement() {

        // Loading is cleared here only on failure; on success it is left set.
        setLoading(true)
        val response = repository.getMembershipAgreement()
        when (response) {
            is Result.Success -> {
                // Null data sends no event, so the agreement page never opens and loading stays
                // on.
                response.data.data?.let {
                    agreementList.value = it
                    setLoading(false)
                    postState(AgreementState.Declined.INSTANCE)
                }
            }
            is Result.Failure -> {
                setLoading(false)
                showError(response.exception)
            }
        }
    }
