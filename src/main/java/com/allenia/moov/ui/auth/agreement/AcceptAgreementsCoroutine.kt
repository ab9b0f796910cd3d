package com.allenia.moov.ui.auth.agreement

import unnamed.Result

/**
 * Both leading flags are always true; only the two permission choices vary.
 */
internal suspend fun AgreementsViewModel.acceptAgreements(dataUsage: Boolean, campaign: Boolean) {
    val appSettings = preferences.updateSettings( true,
        true,
        dataUsage,
        campaign)
    when(appSettings) {
        is Result.Success -> {
            // Stays null if isLoading was null.
            isLoading.value = isLoading.value?.plus(2)
            // Accepted is sent only after the settings are saved; failure shows the error and
            // sends no event.
            sendEvent(AgreementsViewEvent.Accepted)
            
        }
        is Result.Failure -> {
            showError(appSettings.exception)
        }

    }
}
