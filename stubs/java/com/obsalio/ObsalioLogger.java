/* Stand-in for the Obsalio SDK (not served on Maven Central): its logger (android.util.Log, tag Obsalio). */
package com.obsalio;

import android.util.Log;

public class ObsalioLogger {
    private static final String TAG = "Obsalio";
    private volatile boolean loggingEnabled;

    public boolean loggingEnabled() {
        return loggingEnabled;
    }

    void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void d(String message) {
        if (loggingEnabled) Log.d(TAG, message);
    }

    public void i(String message) {
        if (loggingEnabled) Log.i(TAG, message);
    }

    /** Errors are logged whether or not logging is on. */
    public void e(String message) {
        Log.e(TAG, message);
    }

    public void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
