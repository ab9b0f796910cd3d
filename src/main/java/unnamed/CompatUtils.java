/*
 * Groups one-line static wrappers around platform calls: a frame's total duration, a HashMap
 * lookup by cancel side, the first locale of a LocaleList, and a job builder's content-update
 * delay.
 */
package unnamed;

import android.app.job.JobInfo;
import android.os.LocaleList;
import android.view.FrameMetrics;

import com.allenia.moov.data.CancelRentSide;

import java.util.HashMap;
import java.util.Locale;

public final class CompatUtils {
    public static long getTotalDuration(FrameMetrics frameMetrics) {
        // Metric 8 is FrameMetrics.TOTAL_DURATION, in nanoseconds.
        return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    }

    public static Object getSideValue(HashMap hashMap, CancelRentSide cancelRentSide) {
        // Returns null both when the side is absent and when the side maps to null.
        return hashMap.getOrDefault(cancelRentSide, null);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }
}
