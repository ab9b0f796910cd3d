package com.allenia.moov.ui.main.map

import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import unnamed.RouteSuggestFragment

/**
 * Opens a URL from the route suggestion screen in ProfileFlowActivity's web page destination with
 * an empty title. The fragment must be attached, because requireContext throws otherwise.
 */
class WebPageRedirectLambda(private val fragment: RouteSuggestFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.startActivity(ProfileFlowActivity.IntentFactory.createIntent(fragment.requireContext(), ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, url, ""))
    }
}
