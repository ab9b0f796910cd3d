/*
 * Static wrappers that call StaticLayout.Builder.setMaxLines and fetch the NotificationManager
 * system service from a Context, returned as Object.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.text.StaticLayout;

public final class ApiHelper {
    public static void setMaxLines(StaticLayout.Builder build, int maxLines) {
        build.setMaxLines(maxLines);
    }

    public static Object getNotificationManager(Context context) {
       return  context.getSystemService(NotificationManager.class);
    }
}
