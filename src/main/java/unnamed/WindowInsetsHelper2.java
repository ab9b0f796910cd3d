/*
 * Static wrapper that sets one system bar appearance flag.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value and mask 16 set APPEARANCE_LIGHT_NAVIGATION_BARS and leave other flags unchanged.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
