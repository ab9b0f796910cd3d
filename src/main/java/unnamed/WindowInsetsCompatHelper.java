/*
 * Static wrappers around window-inset calls.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsCompatHelper {
    public static void setInsetsVisible(WindowInsets.Builder builder, int i, boolean z) {
        // i is a WindowInsets type mask, and z sets those insets visible or hidden.
        builder.setVisible(i, z);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS; value 0 clears only that flag.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
