/*
 * Static one-line wrappers around two platform calls: reading a Color's component at index 3, and
 * clearing the output color space of bitmap decode options.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class BitmapColorUtils {
    public static float getAlphaComponent(Color color) {
        return color.getComponent(3);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
