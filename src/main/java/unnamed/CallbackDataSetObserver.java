package unnamed;

import android.database.DataSetObserver;

/**
 * Forwards every data-set change to the callback after the base handling.
 */
public final class CallbackDataSetObserver extends DataSetObserver {
    public final ResultSupplier<Unit> callback;

    public CallbackDataSetObserver(DataSetHost.ChangeCallback changeCallback) {
        this.callback = changeCallback;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
