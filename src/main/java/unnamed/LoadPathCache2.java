/*
 * Caches load paths keyed by the triple of data, resource and transcode classes. A shared EMPTY
 * path is stored in place of null, so a cached miss can be told apart from a key that was never
 * stored. Writes lock on the map itself.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache2 {
   public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
   public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();
   // Stored in place of a missing load path
   public static final LoadPath<?, ?, ?> EMPTY;

   static {
      // EMPTY holds a single decode path over Object classes with an empty decoder list.
      List decodePaths = Collections.singletonList(new DecodePathEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new ViewUtils(), null));
      EMPTY = new LoadPath(Object.class, Object.class, Object.class, decodePaths, null);
   }

   public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> loadPath) {
      synchronized (cache) {
         cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? EMPTY : loadPath);
      }
   }
}
