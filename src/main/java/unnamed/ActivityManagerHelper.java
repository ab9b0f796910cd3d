/*
 * Fetches every recorded process exit reason for the caller's own package: a null package, pid 0
 * and limit 0 apply no filter (Android API 30 and up).
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public final class ActivityManagerHelper {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
