/*
 * Thin static wrappers over platform window-inset APIs: one sets a fixed system-bar appearance
 * flag on a controller, and the other sets insets of a given type on a builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

    public static void setSystemBarsAppearance(WindowInsetsController $this$setSystemBarsAppearanceCompat) {
        // 8 is the light status bars appearance flag
        int i = 8;
        // Passing the same value as appearance and mask turns that one flag on and leaves the
        // other appearance bits as they were.
        $this$setSystemBarsAppearanceCompat.setSystemBarsAppearance(i, i);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, android.graphics.Insets insets) {
        builder.setInsets(type, insets);
    }
}
