package unnamed;

import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that forwards a back press to the DebtPaymentActivity it holds.
 */
public final class BackPressedAction extends Lambda implements Function0 {
    public final DebtPaymentActivity activity;

    public BackPressedAction(DebtPaymentActivity debtPaymentActivity) {
        super(0);
        this.activity = debtPaymentActivity;
    }

    @Override
    public final Object invoke() {
        // Runs the activity's normal back handling, so it closes or pops exactly as the system
        // back button would.
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
