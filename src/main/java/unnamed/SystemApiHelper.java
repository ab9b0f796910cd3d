/*
 * Static helpers that forward to Android: one reads metric id 0 from FrameMetrics, the other
 * fetches a system PointerIcon by type.
 */
package unnamed;

import android.content.Context;
import android.view.FrameMetrics;
import android.view.PointerIcon;

public final class SystemApiHelper {
    public static long getUnknownDelayDuration(FrameMetrics receiver) {
        return receiver.getMetric(0);
    }

    public static PointerIcon getSystemPointerIcon(int i, Context context) {
        return PointerIcon.getSystemIcon(context, i);
    }
}
