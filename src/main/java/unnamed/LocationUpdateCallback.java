/*
 * Handles a single location fix. On the first result it unregisters itself from the geofence
 * manager's location client, then passes the latest location with the stored
 * LocationOperationResult to updateLocation.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.obsalio.LocationOperationResult;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateCallback extends LocationCallback {
    public final ObsalioGeofenceManager geofenceManager;
    public final LocationOperationResult locationOperationResult;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        FusedLocationProviderClient fusedLocationProviderClient = this.geofenceManager.locationClient;
        if (fusedLocationProviderClient != null) {
            // Removing itself first makes the callback one-shot. If the manager has no client
            // nothing is removed, but the result is still forwarded.
            fusedLocationProviderClient.removeLocationUpdates(this);
        }
        this.geofenceManager.updateLocation(locationResult.getLastLocation(), this.locationOperationResult);
    }

    public LocationUpdateCallback(ObsalioGeofenceManager geofenceManager, LocationOperationResult locationOperationResult) {
        this.geofenceManager = geofenceManager;
        this.locationOperationResult = locationOperationResult;
    }
}
