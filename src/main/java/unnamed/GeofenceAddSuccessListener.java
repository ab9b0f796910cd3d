/*
 * Success callback of a Play services Task that ignores the result and passes one of two fixed
 * messages to logger.i, chosen by isControl.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obsalio.ObsalioLogger;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceAddSuccessListener implements OnSuccessListener {
    public final boolean isControl;
    public final ObsalioLogger logger;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        ObsalioLogger logger = this.logger;
        // Throws if the logger is null, before anything is logged.
        Intrinsics.checkNotNullParameter(logger, "$logger");
        logger.i(this.isControl ? "Control geofence was added!" : "New geofence list was added to the OS.");
    }

    public GeofenceAddSuccessListener(boolean isControl, ObsalioLogger logger) {
        this.isControl = isControl;
        this.logger = logger;
    }
}
