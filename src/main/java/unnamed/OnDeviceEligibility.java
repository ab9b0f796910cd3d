/*
 * isEnabled() returns true only when ExceptionGuard has not disabled this class, the application
 * context is not limited, AppEnvironment is not restricted and RemoteServiceWrapper reports its
 * service available. Any throwable is passed to ExceptionGuard.handleThrowable and the answer
 * becomes false. standardEvents holds three fixed event names.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OnDeviceEligibility {

    public static final OnDeviceEligibility instance = new OnDeviceEligibility();

    public static final Set<String> standardEvents = CoroutineUtils2.toSet(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isEnabled() {
        // A class disabled by ExceptionGuard returns false before any other check runs.
        if (ExceptionGuard.isDisabled(OnDeviceEligibility.class)) {
            return false;
        }
        boolean enabled = false;
        try {
            if (!BackgroundExecutor.isLimited(BackgroundExecutor.getApplicationContext()) && !AppEnvironment.isRestricted()) {
                boolean serviceAvailable;
                if (!ExceptionGuard.isDisabled(RemoteServiceWrapper.class)) {
                    try {
                        // The availability of the remote service is looked up once and cached.
                        if (RemoteServiceWrapper.b == null) {
                            Context context = BackgroundExecutor.getApplicationContext();
                            // A non-null lookup result counts as available; later calls reuse the
                            // stored Boolean without a new lookup.
                            RemoteServiceWrapper.b = RemoteServiceWrapper.a_4.a(context) != null;
                        }
                        Boolean available = RemoteServiceWrapper.b;
                        if (available != null) {
                            serviceAvailable = available;
                        } else {
                            serviceAvailable = false;
                        }
                    } catch (Throwable th) {
                        ExceptionGuard.handleThrowable(RemoteServiceWrapper.class, th);
                        serviceAvailable = false;
                    }
                } else {
                    serviceAvailable = false;
                }
                if (serviceAvailable) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(OnDeviceEligibility.class, th);
            return false;
        }
    }
}
