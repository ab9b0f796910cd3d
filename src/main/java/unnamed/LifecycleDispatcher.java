/*
 * Sends lifecycle events to a weakly held set of listeners and remembers the latest state. A
 * listener registered through onRequestEnd is at once told destroy, start or stop, in that order
 * of priority.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleSource {
    /**
     * Backed by a WeakHashMap, so a listener stays only while something else holds a strong
     * reference to it.
     */
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;

    @Override
    public final void onRequestStart(@NonNull LifecycleListener lifecycleListener) {
        this.observers.remove(lifecycleListener);
    }

    @Override
    public final void onRequestEnd(@NonNull LifecycleListener lifecycleListener) {
        this.observers.add(lifecycleListener);
        // Destroyed wins over started: after destroyAll, a later startAll still makes newly added
        // listeners get onDestroy.
        if (this.destroyed) {
            lifecycleListener.onDestroy();
        } else if (this.started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    public final void destroyAll() {
        this.destroyed = true;
        // Each broadcast loops over the collection getSnapshot returns for the set, not over the
        // live set itself.
        Iterator it = BitmapUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    public final void startAll() {
        this.started = true;
        Iterator it = BitmapUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    public final void stopAll() {
        this.started = false;
        Iterator it = BitmapUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    public boolean destroyed = false;
}
