/*
 * Clears one bit of the window's system bar appearance through the insets controller.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightSystemBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 with mask 16 turns off only the masked bit and keeps all others.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
