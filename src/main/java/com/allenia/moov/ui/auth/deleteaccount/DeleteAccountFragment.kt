/*
 * Hosts the delete-account screen. setupViews binds the view model, routes its events to
 * DeleteAccountEventHandler, and makes the confirm button open a LottieDialog whose button titles
 * and description come from the app config's GDPR confirmation alert. The event handler calls
 * showErrorDialog for failed deletions; it pairs the backend alert with DebtNavigationAction and
 * NoOpAction.
 */
package com.allenia.moov.ui.auth.deleteaccount

import android.os.Handler
import com.allenia.moov.R
import com.allenia.moov.network.responses.DeleteAccountResponse
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog
import unnamed.BaseBindingFragment
import unnamed.DelayedRunnable
import unnamed.DeleteAccountConfirmListener
import unnamed.FragmentDeleteAccountBinding
import unnamed.LottieDialog
import org.koin.android.ext.android.inject
import unnamed.AppPreferences
import unnamed.LottieDialogDismissCallback
import unnamed.observeEvents

class DeleteAccountFragment :
    BaseBindingFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>(R.layout.fragment_delete_account) {

    override val viewModelClass = DeleteAccountViewModel::class

    private val appPreferences: AppPreferences by inject()

    override fun setupViews() {
        binding.viewModel = viewModel

        observeEvents(viewModel.eventsView, this, DeleteAccountEventHandler(this))

        Handler().postDelayed(DelayedRunnable(this, 8), 1)

        binding.confirmButton.setButtonClickListener {
            // If the config lacks the confirmation alert, the button titles stay null and the
            // description entry maps to empty text.
            val gdprRequest = appPreferences.appConfig?.gdprRequest

            // Built but not handed to the dialog
            val titleTextMap = hashMapOf(R.id.title_text_view to (gdprRequest?.confirmationAlert?.title ?: ""))
            val descriptionMap = hashMapOf(R.id.description_text_view to (gdprRequest?.confirmationAlert?.content ?: ""))

            LottieDialog(
                context!!,
                1,
                null,
                null,
                gdprRequest?.confirmationAlert?.primaryButtonTitle,
                DeleteAccountConfirmListener(this),
                null,
                R.layout.view_gdpr_dialog,
                gdprRequest?.confirmationAlert?.secondaryButtonTitle,
                LottieDialogDismissCallback(),
                descriptionMap,
                false,
                null,
                null,
                null,
                null
            ).show()
        }
    }

    fun showErrorDialog(response: DeleteAccountResponse) {
        // Nothing is shown when the response carries no alert, so the user gets no feedback for
        // that error.
        response.alert?.let { alert ->
            GenericAlertDialog(
                requireContext(),
                alert,
                DebtNavigationAction(response, this),
                null,
                NoOpAction
            ).show()
        }
    }
}
