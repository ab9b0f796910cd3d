package com.allenia.moov.ui.auth.agreement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.Result

/**
 * Both leading flags are always true; only the two permission choices vary.
 */
internal suspend fun AgreementViewModel.acceptAgreements(dataUsage: Boolean, campaign: Boolean) {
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
            postState(AgreementState.Accepted.INSTANCE)
            
        }
        is Result.Failure -> {
            showError(appSettings.exception)
        }

    }
}

/*
 * The screen's actions: each request runs on the view model's scope; a checkbox change is logged
 * like the other form choices of the registration.
 */
fun AgreementViewModel.accept(dataUsage: Boolean, campaign: Boolean) {
    viewModelScope.launch { acceptAgreements(dataUsage, campaign) }
}

fun AgreementViewModel.fetchMemberShipAgreement() {
    viewModelScope.launch { fetchMembershipAgreement() }
}

fun AgreementViewModel.showUsagePermission() {
    viewModelScope.launch { fetchUsagePermission() }
}

/** The consent text of an update is the same data-usage text. */
fun AgreementViewModel.showPrivacyPolicy() = showUsagePermission()

fun AgreementViewModel.toggleUsagePermission(allowed: Boolean) =
    Analytics2.trackSelectItem("Usage Permission", "Registration", allowed.toString())

fun AgreementViewModel.toggleCampaignPermission(allowed: Boolean) =
    Analytics2.trackSelectItem("Campaign Permission", "Registration", allowed.toString())
