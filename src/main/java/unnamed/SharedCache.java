/*
 * Holds an LRU cache from string keys to cache entries, capped at 20 entries. The static instance
 * is the shared one; the public constructor lets tests build separate instances.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SharedCache {

    public final LruCache<String, CacheEntry> cache = new LruCache<>(20);

    public static final SharedCache instance = new SharedCache();

    @VisibleForTesting
    public SharedCache() {
    }
}
