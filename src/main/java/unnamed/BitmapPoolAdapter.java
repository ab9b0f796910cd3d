/*
 * Bitmap pool that pools nothing: get and getDirty each allocate a new bitmap of the requested
 * size and config, put recycles the bitmap handed in, and trimMemory and d do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public final void trimMemory(int i) {
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public final void d() {
    }

    @Override
    @NonNull
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
