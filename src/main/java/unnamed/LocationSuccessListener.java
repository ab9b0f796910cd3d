/*
 * Success callback for a location fetch. With a location, it updates the geofence manager, builds
 * a location event from the manager's lastLocation, then removes the configured geofences. With a
 * null location it asks the fused provider for fresh high-accuracy updates instead. Those updates
 * arrive on the calling thread's looper at a LocationUpdateCallback bound to the same manager and
 * result.
 */
package unnamed;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.obsalio.LocationOperationResult;
import com.obsalio.ObsalioLogger;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSuccessListener implements OnSuccessListener {
    public final List configGeofenceList;
    public final ObsalioGeofenceManager geofenceManager;
    public final LocationOperationResult locationOperationResult;
    public final ObsalioLogger logger;

    public LocationSuccessListener(ObsalioGeofenceManager obsalioGeofenceManager, LocationOperationResult locationOperationResult, ObsalioLogger obsalioLogger, List list) {
        this.configGeofenceList = list;
        this.geofenceManager = obsalioGeofenceManager;
        this.locationOperationResult = locationOperationResult;
        this.logger = obsalioLogger;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result may be null, which selects the update-request path below.
        Location location = (Location) obj;
        ObsalioGeofenceManager obsalioGeofenceManager = this.geofenceManager;
        Intrinsics.checkNotNullParameter(obsalioGeofenceManager, "this$0");
        LocationOperationResult locationOperationResult = this.locationOperationResult;
        Intrinsics.checkNotNullParameter(locationOperationResult, "$locationOperationResult");
        List configGeofenceList = this.configGeofenceList;
        Intrinsics.checkNotNullParameter(configGeofenceList, "$configGeofenceList");
        ObsalioLogger logger = this.logger;
        Intrinsics.checkNotNullParameter(logger, "$logger");
        if (location != null) {
            // updateLocation runs first, so prepareLocationEvent reads lastLocation only after the
            // manager has handled the new fix.
            obsalioGeofenceManager.updateLocation(location, locationOperationResult);
            locationOperationResult.prepareLocationEvent(obsalioGeofenceManager.lastLocation);
            obsalioGeofenceManager.removeGeofences(configGeofenceList, logger, locationOperationResult);
            return;
        }
        LocationRequest create = LocationRequest.create();
        // The normal interval comes from locationMaxAgeMs and the fastest interval from
        // updateIntervalMs.
        create.setInterval(obsalioGeofenceManager.locationMaxAgeMs);
        create.setFastestInterval(obsalioGeofenceManager.updateIntervalMs);
        // 100 is LocationRequest's PRIORITY_HIGH_ACCURACY.
        create.setPriority(100);
        Looper looper = Looper.myLooper();
        // Without a looper on the current thread, or without a location client, no request is made
        // and the callback simply ends.
        if (looper != null) {
            FusedLocationProviderClient fusedLocationProviderClient = obsalioGeofenceManager.locationClient;
            if (fusedLocationProviderClient != null) {
                fusedLocationProviderClient.requestLocationUpdates(create, new LocationUpdateCallback(obsalioGeofenceManager, locationOperationResult), looper);
            }
        }
    }
}
