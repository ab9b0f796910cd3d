/*
 * Adapts a Kotlin no-argument callback to Android's DataSetObserver, running it each time the
 * observed data reports a change.
 */
package unnamed;

import android.database.DataSetObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackDataSetObserver extends DataSetObserver {
    public final Function0<Unit> callback;

    public CallbackDataSetObserver(DataSetHost.ChangeCallback changeCallback) {
        this.callback = changeCallback;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        // The base onChanged runs before the callback.
        super.onChanged();
        this.callback.invoke();
    }
}
