/*
 * Wraps a non-null Bitmap together with the BitmapPool it goes back to, and reports the bitmap's
 * class, byte size and value through Resource. The create factory turns a null bitmap into a null
 * resource, while the constructor throws on either null argument. initialize prepares the bitmap
 * for drawing, and recycle hands it to the pool with put.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.bitmap = bitmap;
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    public static BitmapResource create(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    @NonNull
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final int getSize() {
        // Asks BitmapUtil for the size on each call instead of storing a value at construction.
        return BitmapUtil.getBitmapByteSize(bitmap);
    }

    @Override
    @NonNull
    public final Object get() {
        return bitmap;
    }

    @Override
    public final void initialize() {
        bitmap.prepareToDraw();
    }

    @Override
    public final void recycle() {
        bitmapPool.put(bitmap);
    }
}
