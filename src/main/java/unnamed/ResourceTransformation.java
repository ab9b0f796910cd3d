/*
 * A CacheKey that also maps a Resource to a non-null Resource for a given width and height.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    Resource transform(@NonNull com.bumptech.glide.c glide, @NonNull Resource resource, int width, int height);
}
