/*
 * Renders a drawable into a bitmap of a requested pixel size and config. A BitmapDrawable whose
 * bitmap already has the safe config is returned directly. Any other drawable is scaled to fit the
 * target, drawn into a bitmap taken from the pool, and then has its bounds restored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.WorkerThread;

import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;

public final class DrawableBitmapConverter {
  public final BitmapPool bitmapPool;

  @WorkerThread
  public final Bitmap drawToBitmap(Drawable drawable, Dimension size, Bitmap.Config config) {
    Intrinsics.checkParameterIsNotNull(drawable, "drawable");
    Intrinsics.checkParameterIsNotNull(size, "size");
    Intrinsics.checkParameterIsNotNull(config, "config");
    Bitmap.Config safeConfig = ImageUtilsKt.safeConfig(config);
    if (drawable instanceof BitmapDrawable) {
      Bitmap candidate = ((BitmapDrawable) drawable).getBitmap();
      Intrinsics.checkExpressionValueIsNotNull(candidate, "bitmap");
      // Reuse the drawable's own bitmap when its config already matches
      if (ImageUtilsKt.safeConfig(candidate.getConfig()) == safeConfig) {
        // This is the drawable's own bitmap, not a copy, and it is returned even when its size
        // differs from the requested size.
        return candidate;
      }
    }

    int originalWidth = drawable.getIntrinsicWidth();
    int originalHeight = drawable.getIntrinsicHeight();
    // A drawable with no intrinsic size reports a value of 0 or less, so each such side falls back
    // to 512 pixels.
    if (originalWidth <= 0) {
      originalWidth = 512;
    }

    if (originalHeight <= 0) {
      originalHeight = 512;
    }

    // Only PixelSize is handled; any other Dimension throws.
    if (!(size instanceof PixelSize)) {
      throw new NoWhenBranchMatchedException();
    }

    PixelSize pixelSize = (PixelSize) size;
    double scale = ImageSizeUtils.computeScale(originalWidth, originalHeight, pixelSize.width, pixelSize.height, Scale.FIT);
    // Both sides use the same scale, which keeps the aspect ratio, and each side is rounded to the
    // nearest pixel.
    int widthPx = MathKt.roundToInt(originalWidth * scale);
    int heightPx = MathKt.roundToInt(scale * originalHeight);
    // The bounds are saved because setBounds below changes the drawable, and they are put back
    // after drawing.
    Rect oldBounds = drawable.getBounds();
    int oldLeft = oldBounds.left;
    int oldTop = oldBounds.top;
    int oldRight = oldBounds.right;
    int oldBottom = oldBounds.bottom;
    Bitmap bitmap = this.bitmapPool.get(widthPx, heightPx, safeConfig);
    drawable.setBounds(0, 0, widthPx, heightPx);
    drawable.draw(new Canvas(bitmap));
    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom);
    return bitmap;
  }

  public DrawableBitmapConverter(BitmapPoolImpl bitmapPool) {
    this.bitmapPool = bitmapPool;
  }
}
