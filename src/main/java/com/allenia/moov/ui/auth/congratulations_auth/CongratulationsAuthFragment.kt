/*
 * Shows the post-signup congratulations screen. setupViews subscribes CongratulationsEventHandler
 * to the view model's events, binds the view model to the layout, and fills the description with
 * an approval time read from Analytics.
 */
package com.allenia.moov.ui.auth.congratulations_auth

import com.allenia.moov.R
import unnamed.BaseBindingFragment
import unnamed.Analytics
import unnamed.FragmentCongratulationsAuthBinding
import unnamed.observeEvents

class CongratulationsAuthFragment : BaseBindingFragment<
    FragmentCongratulationsAuthBinding,
    CongratulationsViewModel>(R.layout.fragment_congratulations_auth) {

    override val viewModelClass = CongratulationsViewModel::class

    override fun setupViews() {
        observeEvents(viewModel.eventsView, this, CongratulationsEventHandler(this))
        binding.viewModel = viewModel

        val timeInMinutes = Analytics.getValue("MEMBERSHIP_APPROVAL_TIME").asString()

        // A non-numeric value such as "abc" falls back to 10 minutes, while "15" is shown as 15.
        binding.descriptionText.text =
            String.format(getString(R.string.congratulations_desc_v3), timeInMinutes.toIntOrNull() ?: 10)
    }
}
