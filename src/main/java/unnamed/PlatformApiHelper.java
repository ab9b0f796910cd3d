/*
 * Static wrappers, each making one platform call on behalf of its caller.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.StrictMode;

public final class PlatformApiHelper {
    public static void detectUnbufferedIoCompat(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static float getGreen(Color color) {
        // Component index 1 is green for RGB color spaces; for other color models it is whatever
        // that model's second component is.
        return color.getComponent(1);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // Android requires a service started this way to call startForeground soon after it
        // starts.
        context.startForegroundService(intent);
    }
}
