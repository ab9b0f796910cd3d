/*
 * Caches compiled regular expressions by their source string so repeated lookups reuse one
 * Pattern. getPattern reads the map while holding the cache's lock, compiles on a miss without
 * holding it, then stores the result through put, which is synchronized on the same cache object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PatternCache {

    public final PatternCache.LruCache2<String, Pattern> cache;

    public PatternCache(int maxSize) {
        this.cache = new PatternCache.LruCache2<>(maxSize);
    }

    public final Pattern getPattern(String pattern) {
        Pattern compiled;
        synchronized (this.cache) {
            // The map is access-ordered, so this read also reorders entries and needs the same
            // lock as put.
            compiled = this.cache.map.get(pattern);
        }
        if (compiled == null) {
            compiled = Pattern.compile(pattern);
            this.cache.put(pattern, compiled);
        }
        return compiled;
    }

    public static final class LruCache2<K, V> {
        public final int maxSize;
        public final LinkedHashMap<K, V> map;

        public LruCache2(final int maxSize) {
            this.maxSize = maxSize;
            // Access-ordered map that drops the least recently used entry once the limit is exceeded
            this.map = new LinkedHashMap<K, V>(MiscCallbacks.scaleAndOffset(maxSize, 4, 3, 1), 0.75F, true) {
                @Override
                public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // With maxSize 2, inserting a third distinct pattern makes the size 3, so the
                    // entry used longest ago is dropped.
                    return this.size() > LruCache2.this.maxSize;
                }
            };
        }

        @SuppressWarnings("unchecked")
        public final synchronized void put(Object key, Pattern value) {
            this.map.put((K) key, (V) value);
        }
    }
}
