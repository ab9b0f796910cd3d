/*
 * Opens a tapped link from a usage tip in ProfileFlowActivity's web page destination, with the
 * tip's title as the page title. The fragment must be attached, because requireContext throws
 * otherwise.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.network.responses.AppConfigResponse
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import unnamed.UsageTipsFragment

class UsageTipLinkLambda(private val fragment: UsageTipsFragment, private val tips: AppConfigResponse.UsageTips) : (String) -> Unit {
    override fun invoke(url: String) {
        val context = fragment.requireContext()
        val profileFlowDestination = ProfileFlowDestination.REDIRECT_TO_WEB_PAGE
        // A tip with a null title passes an empty title.
        val tipTitle = tips.title ?: ""
        fragment.startActivity(
            ProfileFlowActivity.IntentFactory.createIntent(
                context,
                profileFlowDestination,
                url,
                tipTitle
            )
        )
    }
}
