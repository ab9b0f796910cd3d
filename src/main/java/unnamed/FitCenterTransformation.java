/*
 * A Glide bitmap transformation that scales an image to fit inside the requested width and height,
 * keeping its aspect ratio.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.UTF8_CHARSET);

    @Override // unnamed.BitmapTransformation
    public final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        return TransformationUtils.fitCenter(bitmapPool, bitmap, i, i2);
    }

    /**
     * All instances are equal and share one constant hash, so every instance maps to the same
     * cache entry.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override // unnamed.CacheKey
    public final int hashCode() {
        return 1572326941;
    }

    @Override // unnamed.CacheKey
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class-name bytes keep this transformation's disk cache key apart from other
        // transformations.
        messageDigest.update(ID_BYTES);
    }
}
