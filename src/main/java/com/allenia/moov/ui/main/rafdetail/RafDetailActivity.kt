/*
 * Shows the refer-a-friend summary screen. It binds the view model to the layout and asks it to
 * fetch the summary, and RafSummaryChangeHandler fills in the screen each time the summary
 * changes. Taps on the toolbar, settings and share buttons go to listener objects that receive
 * this activity. The back button opens the terms web page.
 */
package com.allenia.moov.ui.main.rafdetail

import com.allenia.moov.R
import unnamed.ActivityRafDetailBinding
import android.widget.TextView
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import unnamed.BaseBindingActivity
import unnamed.IndexedClickListener
import unnamed.LeftButtonListener
import unnamed.RafDetailViewModel
import unnamed.ShareReferAFriendAction
import unnamed.observeInActivity

class RafDetailActivity : BaseBindingActivity<ActivityRafDetailBinding, RafDetailViewModel>(R.layout.activity_raf_detail) {

    override val viewModelClass = RafDetailViewModel::class

    override fun setupViews() {

        viewModel.rafSummary.observeInActivity(this, RafSummaryChangeHandler(this))

        binding.viewModel = viewModel
        viewModel.fetchRafSummary()

        // Only the title view inside the toolbar is recoloured; if no view has that id, the ?.
        // skips it.
        binding.toolbar.findViewById<TextView>(R.id.title_text_view)?.setTextColor(resources.getColor(R.color.Primary60))
        binding.toolbar.onLeftButton = LeftButtonListener(this)

        binding.settingsButton.setOnClickListener(IndexedClickListener(this, 5))

        binding.shareButton.setButtonClickListener(ShareReferAFriendAction(this))
        binding.backButton.setOnClickListener {
            // The terms of the referral open as a web page (an empty link and title when the
            // summary has not come yet).
            val infoSection = viewModel.rafSummary.value?.infoSection
            // The summary is read when the tap happens, not when the screen is set up.
            startActivity(ProfileFlowActivity.IntentFactory.createIntent(this, ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, infoSection?.tosLink ?: "", infoSection?.tosText ?: ""))
        }
    }

}
