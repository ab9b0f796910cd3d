/*
 * Contract for a CacheKey-keyed cache: store a request, look up its file (which may be null), or
 * clear everything.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public interface CacheStore {
    void store(CacheKey key, TypedRequest request);

    @Nullable
    File getCachedFile(CacheKey key);

    void clear();


    interface Observer2 {
    }
}
