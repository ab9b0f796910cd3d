/*
 * Dialog click handler that asks the update activity's view model to delete the payment profile.
 * It launches the deletion job in the view model's coroutine scope and then closes the dialog.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.main.profile.payment.update.DeletePaymentProfileJob;
import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateViewModel;
import com.allenia.moov.ui.main.profile.payment.update.UpdatePaymentProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentProfileUpdateListener implements Callback2 {

    public final UpdatePaymentProfileActivity activity;

    public PaymentProfileUpdateListener(UpdatePaymentProfileActivity updatePaymentProfileActivity) {
        this.activity = updatePaymentProfileActivity;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        PaymentUpdateViewModel viewModel = this.activity.getViewModel();
        // getClass throws NullPointerException here when the activity has no view model, before
        // any job is launched.
        viewModel.getClass();
        // The job is only launched, not awaited, so the dialog is dismissed before the deletion
        // finishes.
        ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new DeletePaymentProfileJob(viewModel, null), 3);
        lottieDialog.dismiss();
    }
}
