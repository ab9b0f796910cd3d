/*
 * Two static wrappers over platform calls. One tags a RemoteInput results intent with its source,
 * and the other marks a job builder as important while the app is in the foreground; both platform
 * methods need API 28.
 */
package unnamed;

import android.app.RemoteInput;
import android.app.job.JobInfo;
import android.content.Intent;

public final class NotificationHelper {
    public static void setResultsSource(int source, Intent intent) {
        // The argument order is reversed from the platform method, which takes the intent first.
        RemoteInput.setResultsSource(intent, source);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
