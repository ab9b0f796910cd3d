/*
 * Maps each DeleteAccountState event to UI work on DeleteAccountFragment. Confirmed goes back,
 * Cancelled switches to the result layout and fills it from the stored response's alert, and both
 * popup states delegate to showErrorDialog.
 */
package com.allenia.moov.ui.auth.deleteaccount

import androidx.core.text.HtmlCompat
import coil.api.load
import com.allenia.moov.ui.auth.AuthActivity
import unnamed.DeleteAccountSubmitListener
import unnamed.Analytics
import unnamed.setVisible

class DeleteAccountEventHandler(private val fragment: DeleteAccountFragment) : (DeleteAccountState) -> Unit {

    override fun invoke(state: DeleteAccountState) {
        when (state) {
            is DeleteAccountState.Confirmed -> {
                // The cast throws if the fragment is hosted by anything other than AuthActivity.
                val activity = fragment.activity as AuthActivity
                activity.onBackPressed()
            }

            is DeleteAccountState.Cancelled -> {
                fragment.binding.successLayout.setVisible(true)
                fragment.binding.normalLayout.setVisible(false)

                // If the stored response or its alert is null, the result layout keeps its default
                // content.
                fragment.viewModel.deleteResponseView.value?.alert?.let { alert ->
                    fragment.binding.okayButton.setText(alert.primaryButtonTitle.toString())
                    fragment.binding.successMessageTv.text =
                        HtmlCompat.fromHtml(alert.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    fragment.binding.successIv.load(alert.imageUrl)
                }

                fragment.binding.okayButton.setButtonClickListener(DeleteAccountSubmitListener(fragment))

                Analytics.logEvent("delete_account_success")
            }

            is DeleteAccountState.ShowActiveRentPopup -> {
                fragment.showErrorDialog(state.data)
            }
            is DeleteAccountState.ShowDebtOtherPopup -> {
                // Debt errors reach the same dialog, and DebtNavigationAction later decides where
                // to go based on the error type.
                fragment.showErrorDialog(state.data)
            }
        }
    }
}
