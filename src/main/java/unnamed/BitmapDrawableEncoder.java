/*
 * Adapts BitmapDrawable resources to a Bitmap encoder. encode unwraps the drawable's bitmap into a
 * BitmapResource tied to this encoder's pool and hands it on. getEncodeStrategy forwards
 * unchanged, so both the strategy and the written bytes come from the wrapped encoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * An {@link EncodeStrategyResolver} that wraps the drawable's {@link Bitmap} in a
 * {@link BitmapResource} and delegates to another {@link EncodeStrategyResolver} to encode it.
 */
public final class BitmapDrawableEncoder implements EncodeStrategyResolver {
    public final BitmapPool bitmapPool;
    public final EncodeStrategyResolver<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, BitmapEncoder encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull DecodeOptions options) {
        // Unchecked cast: data that is not a Resource fails here, and a Resource holding something
        // other than a BitmapDrawable fails with ClassCastException at drawable.get().
        Resource<BitmapDrawable> drawable = (Resource<BitmapDrawable>) data;
        // Only the bitmap is carried over, paired with this encoder's pool; the wrapped encoder
        // never sees the drawable itself.
        BitmapResource bitmapResource =
                new BitmapResource(drawable.get().getBitmap(), bitmapPool);
        return encoder.encode(bitmapResource, file, options);
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options) {
        return encoder.getEncodeStrategy(options);
    }
}
