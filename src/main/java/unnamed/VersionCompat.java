/*
 * Static wrappers for single platform calls: HTML parsing with flags, reading one frame metric,
 * allowing generated replies on a notification action, and setting a job's maximum delay for
 * content triggers.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.text.Html;
import android.text.Spanned;
import android.view.FrameMetrics;

public final class VersionCompat {
    public static Spanned fromHtmlString(int flags, String source) {
        // The arguments are swapped relative to Html.fromHtml: flags come first here.
        return Html.fromHtml(source, flags);
    }

    public static long getFrameMetric(FrameMetrics frameMetrics) {
        // Reads the metric whose id is 6 from the given frame's metrics.
        return frameMetrics.getMetric(6);
    }

    public static void setGeneratedRepliesAllowed(Notification.Action.Builder builder, boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static void setMaxContentDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }
}
