/*
 * Email entry screen. It binds the view model, focuses the field with the keyboard open and reacts
 * to the view model's events. An invalid email puts the field in an error state, and a finished
 * update returns RESULT_OK and closes the activity. Submitted either refocuses or disables the
 * field, depending on whether the user's email is already approved.
 */
package com.allenia.moov.ui.auth.email

import android.app.Activity
import com.allenia.moov.R
import unnamed.BaseBindingFragment
import unnamed.EmailBinding
import unnamed.EmailViewModel
import unnamed.showKeyboard
import unnamed.observeEvents

class EmailFragment : BaseBindingFragment<EmailBinding, EmailViewModel>(R.layout.fragment_email) {

    override val viewModelClass = EmailViewModel::class

    override fun setupViews() {
        viewBinding.viewModel = viewModel

        viewBinding.emailEditText.requestFocus()
        viewBinding.emailEditText.showKeyboard()

        observeEvents(viewModel.events, this, onEvent = ::onViewEvent)
    }

    private fun onViewEvent(event: EmailViewEvent) {
        when (event) {

            EmailViewEvent.ShowEmailError -> {
                viewBinding.emailEditText.setErrorState(true)
            }

            EmailViewEvent.Finish -> {
                // The activity may be null once the fragment is detached, and the safe calls then
                // skip both steps.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            // An approved email keeps the field editable, while any other state, including a null
            // user, locks it.
            EmailViewEvent.Submitted -> {
                if (viewModel.userRepository.user?.isEmailApproved == true) {
                    viewBinding.emailEditText.requestFocus()
                    viewBinding.emailEditText.showKeyboard()
                } else {
                    viewBinding.emailEditText.isEnabled = false
                }
            }
        }
    }

}
