/*
 * Holds a listener set, a running flag that starts false, a pending-requests map and a release
 * callback interface.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerRegistry {
    public final ArraySet listeners = new ArraySet();
    public boolean isRunning = false;
    public final HashMap pendingRequests = new HashMap();

    public static interface ReleaseCallback {
        void onRelease();
    }
}
