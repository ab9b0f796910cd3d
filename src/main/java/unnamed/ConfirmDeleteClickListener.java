/*
 * Handles the confirm button of a delete dialog. It starts deleting the view model's current
 * payment profile inside the view model's coroutine scope, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodCoroutinesKt;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    public final PaymentMethodActivity activity;

    public ConfirmDeleteClickListener(PaymentMethodActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultCode = PaymentMethodActivity.defaultCode;
        PaymentMethodActivity paymentMethodActivity = this.activity;

        PaymentMethodViewModel viewModel = paymentMethodActivity.getViewModel();
        // With no profile id, nothing is launched and the loading state is left as it was.
        if (viewModel.paymentProfileId != null) {
            // The loading flag is raised before launching, so the screen shows progress while the
            // coroutine runs.
            viewModel.setLoadingState(true);
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> PaymentMethodCoroutinesKt.DeletePaymentProfileCoroutine(viewModel, continuation), 3);
        }

        // Runs on both paths, so the dialog closes even when nothing was deleted.
        dialogInterface.dismiss();
    }
}
