/*
 * Glide encoder contract: it supplies image resources and picks an EncodeStrategy from decode
 * options.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyResolver<T> extends ResultSupplier<ImageResource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options);
}
