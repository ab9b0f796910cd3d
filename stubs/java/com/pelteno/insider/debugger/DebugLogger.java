/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): its debug log (android.util.Log, tag Insider). */
package com.pelteno.insider.debugger;

import android.util.Log;

import com.pelteno.insider.Insider;

import java.util.Arrays;

public final class DebugLogger {
    private static final String TAG = "Insider";

    private DebugLogger() {
    }

    /** level: an android.util.Log priority. */
    public static void log(DebugEvent event, int level, Object... params) {
        Log.println(level, TAG, event.name() + " " + Arrays.deepToString(params));
    }

    public static void logException(Exception e) {
        Log.e(TAG, "exception", e);
        Insider.Instance.putException(e);
    }
}
