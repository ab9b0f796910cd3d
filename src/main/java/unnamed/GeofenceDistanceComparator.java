/*
 * Orders geofences by how close the monitor's last known location is to each fence's edge. That
 * closeness is the absolute difference between the distance to the fence centre and the fence
 * radius, so being inside or outside by the same amount ranks equally. Smaller gaps sort first.
 */
package unnamed;

import android.location.Location;

import com.obsalio.ObsalioGeofence;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceDistanceComparator implements Comparator {
    public final GeofenceMonitor owner;

    public GeofenceDistanceComparator(GeofenceMonitor geofenceMonitor) {
        this.owner = geofenceMonitor;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ObsalioGeofence obsalioGeofence = (ObsalioGeofence) obj;
        ObsalioGeofence obsalioGeofence2 = (ObsalioGeofence) obj2;
        GeofenceMonitor geofenceMonitor = this.owner;
        Intrinsics.checkNotNullParameter(geofenceMonitor, "this$0");
        // The provider name is empty because these Location objects only carry coordinates for
        // distanceTo.
        Location location = new Location("");
        location.setLatitude(obsalioGeofence.getLatitude());
        location.setLongitude(obsalioGeofence.getLongitude());
        Location location2 = new Location("");
        location2.setLatitude(obsalioGeofence2.getLatitude());
        location2.setLongitude(obsalioGeofence2.getLongitude());
        Location location3 = geofenceMonitor.lastLocation;
        // lastLocation must be set before sorting; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(location3);
        // Example: 300 m from a centre with radius 200 gives 100, and 50 m from a centre with
        // radius 200 gives 150, so the first fence sorts ahead.
        float abs = Math.abs(location3.distanceTo(location) - obsalioGeofence.getRadius());
        Location location4 = geofenceMonitor.lastLocation;
        Intrinsics.checkNotNull(location4);
        float abs2 = Math.abs(location4.distanceTo(location2) - obsalioGeofence2.getRadius());
        if (abs > abs2) {
            return 1;
        }
        return abs < abs2 ? -1 : 0;
    }
}
