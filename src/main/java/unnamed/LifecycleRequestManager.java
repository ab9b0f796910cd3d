package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A simple {@link LifecycleListener} implementation that simply passes on lifecycle events to all
 * of its {@link LifecycleTarget} objects.
 */
public final class LifecycleRequestManager implements LifecycleListener {
    /**
     * Keys are weakly held, so targets that are no longer referenced elsewhere drop out without
     * being removed. The set is not synchronized.
     */
    public final Set<LifecycleTarget<?>> requests =
            Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

    @Override
    public void onDestroy() {
        // Events reach each target in the set's iteration order, which WeakHashMap does not
        // define.
        for (LifecycleTarget<?> request : BitmapUtil.toNonNullList(requests)) {
            request.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleTarget<?> request : BitmapUtil.toNonNullList(requests)) {
            request.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleTarget<?> request : BitmapUtil.toNonNullList(requests)) {
            request.onStop();
        }
    }
}
