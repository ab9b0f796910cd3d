package com.allenia.moov.ui.auth.deleteaccount

import androidx.core.text.HtmlCompat
import coil.api.load
import com.allenia.moov.ui.auth.AuthActivity
import unnamed.DeleteAccountSubmitListener
import unnamed.setVisible

class DeleteAccountEventHandler(private val fragment: DeleteAccountFragment) : (DeleteAccountViewEvent) -> Unit {

    override fun invoke(state: DeleteAccountViewEvent) {
        when (state) {
            DeleteAccountViewEvent.Confirmed -> {
                // The cast throws unless this fragment is hosted by AuthActivity.
                val activity = fragment.activity as AuthActivity
                activity.onBackPressed()
            }

            // Cancelled is the deletion success path: it swaps the normal layout for the success
            // layout.
            DeleteAccountViewEvent.Cancelled -> {
                fragment.binding.successLayout.setVisible(true)
                fragment.binding.normalLayout.setVisible(false)

                // Reads the response stored before this event was posted; without an alert the
                // success texts and image stay unchanged.
                fragment.viewModel.deleteResponseView.value?.alert?.let { alert ->
                    fragment.binding.deleteButton.setTitle(alert.primaryButtonTitle.toString())
                    fragment.binding.successDescription.text =
                        HtmlCompat.fromHtml(alert.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    fragment.binding.successIv.load(alert.imageUrl)
                }

                // The delete button's listener is replaced here, so later clicks go to the submit
                // listener.
                fragment.binding.deleteButton.setButtonClickListener(DeleteAccountSubmitListener(fragment))

                fragment.viewModel.analytics.trackScreenView()
            }

            is DeleteAccountViewEvent.ShowActiveRentPopup -> {
                // Active rent and debt popups share one dialog; the response decides the
                // navigation.
                fragment.showErrorDialog(state.response)
            }
            is DeleteAccountViewEvent.ShowDebtOtherPopup -> {
                fragment.showErrorDialog(state.response)
            }
        }
    }
}
