/*
 * Static pass-throughs that set a locus id on a Notification.Builder and system window insets on a
 * WindowInsets.Builder; both platform methods need API level 29 or higher.
 */
package unnamed;

import android.app.Notification;
import android.content.LocusId;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class NotificationWindowBuilderHelper {
    public static void applyLocusId(Notification.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
