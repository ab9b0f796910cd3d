package unnamed;

import androidx.lifecycle.LiveData;

/**
 * View model of the penalties screen (PenaltyActivity): its binding shows the loading state as
 * source. The tree holds no request for the debts list, so loading them ends at once.
 */
public final class PaymentState extends BaseViewModel {

    public final LiveData<Boolean> source = isLoading;

    public final void loadDebts() {
        setLoading(false);
    }
}
