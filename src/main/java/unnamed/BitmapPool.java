/*
 * Contract for a bitmap reuse pool: return bitmaps with put, fetch them by pixel size and config,
 * and trim by level.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Px;

public interface BitmapPool {
  void trimMemory(int level);

  void put(Bitmap bitmap);

  Bitmap get(@Px int width, @Px int height, Bitmap.Config config);

  Bitmap getDirty(@Px int width, @Px int height, Bitmap.Config config);
}
