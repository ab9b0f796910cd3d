/*
 * Refreshes the profile tab's user, then rebuilds its menu by posting a web chat config event.
 */
package com.allenia.moov.ui.main.profile

import com.allenia.moov.network.utils.EndPointType
import unnamed.Result
import unnamed.StateMarkers

/**
 * Asks for the signed-in customer (the repository keeps what it gets) and builds the menu again
 * with it, as the tab does on resume. A failed request leaves the menu as it is.
 */
suspend fun updateUserProfileJob(viewModel: ProfileViewModel) {
    val result = viewModel.repository.getCurrentUser()
    // Only a success replaces currentUser, so postMenuConfig here always sees the freshly fetched
    // user.
    if (result is Result.Success) {
        viewModel.currentUser = result.data
        viewModel.postMenuConfig()
    }
}

/**
 * The menu for the view model's current user: its web chat config (which depends on the user's
 * nationality code and the app language; a guest passes a null nationality code) goes back through
 * the event stream, so the menu is built in the WebChatConfigData branch.
 */
fun ProfileViewModel.postMenuConfig() {
    // The config is built again on each call from the webchat base URL and the current language. A
    // language change therefore shows up the next time this runs.
    postEvent(ProfileEvent.WebChatConfigData(StateMarkers.getWebChatConfig(EndPointType.BASE_URL_WEBCHAT, currentUser?.nationalityCode, context.getLanguage())))
}
