/*
 * Reads the single frame metric with id 1 from a FrameMetrics record.
 */
package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsHelper {
    public static long getFrameMetricDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }
}
