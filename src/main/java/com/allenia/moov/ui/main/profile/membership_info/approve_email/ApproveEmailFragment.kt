/*
 * Approve-email screen that binds its view model into the layout and makes the input field focused
 * with the keyboard open as soon as views are set up. It subscribes to the view model's state with
 * a handler that does nothing.
 */
package com.allenia.moov.ui.main.profile.membership_info.approve_email

import com.allenia.moov.R
import unnamed.ApproveEmailViewEvent
import unnamed.ApproveEmailViewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentApproveEmailBinding
import unnamed.observeOnce
import unnamed.showKeyboard

class ApproveEmailFragment: BaseBindingFragment<FragmentApproveEmailBinding, ApproveEmailViewModel>(R.layout.fragment_approve_email) {

    override val viewModelClass = ApproveEmailViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // The lifecycle owner lets LiveData-backed binding expressions update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.input.requestFocus()
        binding.input.showKeyboard()

        viewModel.state.observeOnce(this, ::onViewEvent)
    }

    // No view event needs handling on this screen
    private fun onViewEvent(event: ApproveEmailViewEvent) {}

}
