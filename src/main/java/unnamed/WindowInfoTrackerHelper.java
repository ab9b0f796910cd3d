/*
 * Static pass-throughs to WindowInfoTracker.Companion: get the tracker for a context, override its
 * decorator, or reset it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public final class WindowInfoTrackerHelper {
    static {
        // Reads the companion only, which initializes WindowInfoTracker along with this class.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static WindowInfoTracker getWindowInfoTracker(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void overrideDecorator(WindowInfoTrackerDecorator windowInfoTracker) {
        // A decorator set here shapes later getWindowInfoTracker results until
        // resetWindowInfoTracker is called.
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTracker);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void resetWindowInfoTracker() {
        WindowInfoTracker.Companion.reset();
    }

}
