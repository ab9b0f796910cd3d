/*
 * Closes the held debt payment activity when the dialog fires. It rejects a null dialog, sets
 * RESULT_OK and then finishes the activity.
 */
package unnamed;

import android.app.Activity;

import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebtPaymentCloseListener implements DialogAction {
    public final DebtPaymentActivity activity;

    public DebtPaymentCloseListener(DebtPaymentActivity debtPaymentActivity) {
        this.activity = debtPaymentActivity;
    }

    @Override
    public final void onData(ActionDialog actionDialog) {
        Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        Activity activity = this.activity;
        // The result is set before finish() so that it is in place when the activity closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
