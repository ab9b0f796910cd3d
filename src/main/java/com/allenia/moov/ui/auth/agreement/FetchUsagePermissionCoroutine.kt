/*
 * Loads the usage-permission text with loading shown, stores it as the title before posting
 * Dismissed, so the fragment opens it as a web page; a failure shows the error.
 */
package com.allenia.moov.ui.auth.agreement

import unnamed.Result

internal suspend fun AgreementViewModel.fetchUsagePermission() {

        setLoading(true)
        val response = repository.getUsagePermission()
        when (response) {
            is Result.Success -> {
                title.value = response.data
                setLoading(false)
                postState(AgreementState.Dismissed.INSTANCE)
            }
            is Result.Failure -> {
                setLoading(false)
                showError(response.exception)
            }
        }
    }
