/*
 * Fixes the generic request base's result type to Android Bitmap, adding nothing else.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource2 extends TypedRequestBase<Bitmap> {
}
