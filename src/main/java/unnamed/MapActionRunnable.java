/*
 * Runs one of two deferred actions on a map fragment, chosen by the action id fixed at
 * construction. Id 0 clears the fragment's isLocked flag, and any other id calls onDelayedUpdate.
 */
package unnamed;

import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MapActionRunnable implements Runnable {
    public final int actionId;
    public final MapFragment target;

    public MapActionRunnable(MapFragment mapFragment, int actionId) {
        this.actionId = actionId;
        this.target = mapFragment;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        MapFragment target = this.target;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.isLocked = false;
                return;
            // Every non-zero id lands here, not only 1.
            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onDelayedUpdate();
                return;
        }
    }
}
