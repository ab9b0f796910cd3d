package com.allenia.moov.ui.main.rafdetail

import com.allenia.moov.R
import unnamed.ActivityRafDetailBinding
import unnamed.BackClickListener
import unnamed.BaseBindingActivity
import unnamed.IndexedClickListener
import unnamed.LeftButtonListener
import unnamed.RafDetailViewModel
import unnamed.ShareReferAFriendAction
import unnamed.observeInActivity

class RafDetailActivity : BaseBindingActivity<ActivityRafDetailBinding, RafDetailViewModel>(R.layout.activity_raf_detail) {

    override fun getViewModelClass() = RafDetailViewModel::class

    override fun setupViews() {

        // The handler is registered before fetchRafSummary is called, so the first response is not
        // missed.
        viewModel.rafSummary.observeInActivity(this, RafSummaryChangeHandler(this))

        binding.viewModel = viewModel
        // Binding the view model first lets the layout show state while the summary loads.
        viewModel.fetchRafSummary()

        binding.toolbar.binding.titleText.setTextColor(resources.getColor(R.color.Primary60))
        binding.toolbar.setOnLeftButton(LeftButtonListener(this))

        // The 5 and the 2 below are indices passed to the listeners; their meaning is set by those
        // listener classes.
        binding.settingsButton.setOnClickListener(IndexedClickListener(this, 5))

        binding.shareButton.setButtonClickListener(ShareReferAFriendAction(this))
        binding.backButton.setOnClickListener(BackClickListener(this, 2))
    }

}
