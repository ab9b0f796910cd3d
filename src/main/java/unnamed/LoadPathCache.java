/*
 * Remembers the registered resource classes for each data, resource and transcode class triple,
 * using an ArrayMap keyed by MultiClassKey. Writes are synchronized on the map itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public final void cachePath(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> registeredResourceClasses) {
        // ArrayMap is not thread-safe, so any reader must lock the same map object.
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    registeredResourceClasses);
        }
    }
}
