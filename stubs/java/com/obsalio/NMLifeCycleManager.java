/* Stand-in for the Obsalio SDK (not served on Maven Central): follows the app's activities (which one is in front) and
 * reports each screen shown to the SDK's view tracking. */
package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class NMLifeCycleManager implements Application.ActivityLifecycleCallbacks {
    private volatile String currentActivity;
    private int started;

    /** The class name of the activity in front, or null when the app is in the background. */
    public String getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity.getClass().getName();
        new AutoTracking().trackView(currentActivity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (--started <= 0) {
            started = 0;
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
