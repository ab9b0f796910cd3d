/*
 * Static wrapper that passes the behavior value unchanged to
 * Notification.Builder.setForegroundServiceBehavior.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundServiceHelper {
    public static void setForegroundServiceBehavior(Notification.Builder builder, int i) {
        builder.setForegroundServiceBehavior(i);
    }
}
