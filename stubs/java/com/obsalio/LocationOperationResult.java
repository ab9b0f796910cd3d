/* Stand-in for the Obsalio SDK (not served on Maven Central): what the location and geofence work reports back to the SDK. */
package com.obsalio;

import android.location.Location;

public interface LocationOperationResult {
    void onFailure(String message);

    /** reportable: whether the failure is worth sending. */
    void onFailure(String message, boolean reportable);

    void prepareLocationEvent(Location location);

    void prepareGeofenceEvent(String geofenceId, GeofenceEventType type);

    void onLocationShouldBeSet(Location location);
}
