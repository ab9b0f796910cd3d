package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Does no pooling. Every request allocates a new bitmap, and every returned bitmap is recycled.
 */
public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public final void a(int i) {
    }

    @Override
    public void b(Bitmap bitmap) {
        // After this call the bitmap cannot be drawn or read again.
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void d() {
    }

    @Override
    @NonNull
    public final Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
