/*
 * Runs when a geofencing task completes, and on success with a non-empty list registers the
 * geofences through the manager. The regions are first sorted by distance from the manager's last
 * location. When there are more regions than defaultRadius, only that many are kept, and an
 * exit-only controller region centered on the last location is also registered, with its presence
 * recorded in the store. Each kept region with a positive radius becomes a Geofence, and all of
 * these go out in one request. A missing location is reported to the operation result as a
 * failure, but registration still continues.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obsalio.LocationOperationResult;
import com.obsalio.ObsalioGeofence;
import com.obsalio.ObsalioLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceRegistrationListener implements OnCompleteListener {
  public final List geofences;
  public final ObsalioGeofenceManager controller;
  public final ObsalioLogger logger;
  public final LocationOperationResult locationOperationResult;

  public GeofenceRegistrationListener(ObsalioGeofenceManager controller, LocationOperationResult locationOperationResult, ObsalioLogger logger, List geofences) {
    this.geofences = geofences;
    this.controller = controller;
    this.logger = logger;
    this.locationOperationResult = locationOperationResult;
  }

  @Override
  public final void onComplete(Task task) {
    List geofences = this.geofences;
    Intrinsics.checkNotNullParameter(geofences, "$geofences");
    ObsalioGeofenceManager manager = this.controller;
    Intrinsics.checkNotNullParameter(manager, "this$0");
    ObsalioLogger logger = this.logger;
    Intrinsics.checkNotNullParameter(logger, "$logger");
    LocationOperationResult result = this.locationOperationResult;
    Intrinsics.checkNotNullParameter(result, "$locationOperationResult");
    Intrinsics.checkNotNullParameter(task, "task");
    // When the task failed or the list is empty nothing happens, and the result is not notified.
    if (task.isSuccessful() && !geofences.isEmpty()) {
      // Without a last location the list keeps its given order, so the trim below keeps the first
      // entries rather than the nearest ones.
      if (manager.lastLocation == null) {
        result.onFailure("Geofence regions cannot be sorted because location is not known!", false);
      } else {
        Collections.sort(geofences, new GeofenceDistanceComparator(manager));
      }

      // defaultRadius is used here as a count of regions, not as a distance.
      if (geofences.size() > manager.defaultRadius) {
        int totalNumRegions = geofences.size();
        logger.i("Select nearest " + manager.defaultRadius + " regions among total " + totalNumRegions + " regions.");
        // Only the nearest regions are registered from here on
        geofences = geofences.subList(0, manager.defaultRadius);
        GeofencingRequest controllerRegion;
        if (manager.lastLocation == null) {
          result.onFailure("Controller region cannot be created because location is not known!", false);
          controllerRegion = null;
        } else {
          // Float.MIN_VALUE is the smallest positive float, so the running maximum starts just
          // above zero.
          float radius = Float.MIN_VALUE;
          for (ObsalioGeofence region : (List<ObsalioGeofence>) geofences) {
            Location loc = new Location("");
            loc.setLatitude(region.getLatitude());
            loc.setLongitude(region.getLongitude());
            Location lastLocation = manager.lastLocation;
            Intrinsics.checkNotNull(lastLocation);
            // Each region contributes the gap between its center distance and its radius. Example:
            // a center 500 m away with radius 100 gives 400. The controller radius is the largest
            // such value.
            float distance = Math.abs(lastLocation.distanceTo(loc) - region.getRadius());
            if (distance > radius) {
              radius = distance;
            }
          }

          // Exit-triggered region around the current location covering the selected regions
          Geofence.Builder builder = new Geofence.Builder().setRequestId(manager.requestId);
          Location lastLocation = manager.lastLocation;
          Intrinsics.checkNotNull(lastLocation);
          double latitude = lastLocation.getLatitude();
          Location lastLocation1 = manager.lastLocation;
          Intrinsics.checkNotNull(lastLocation1);
          // Expiration -1 means the geofence never expires, and transition type 2 is exit.
          Geofence controllerGeofence = builder.setCircularRegion(latitude, lastLocation1.getLongitude(), radius)
              .setExpirationDuration(-1L).setTransitionTypes(2).build();
          Intrinsics.checkNotNullExpressionValue(controllerGeofence, "Builder()\n            .s\u2026gion\n            .build()");
          // Initial trigger 4 is the dwell initial trigger.
          controllerRegion = new GeofencingRequest.Builder().setInitialTrigger(4).addGeofence(controllerGeofence).build();
        }

        ObsalioGeofenceStore store = manager.geofenceStore;
        if (controllerRegion != null) {
          // The controller request is passed with true, while the regular request below passes
          // false.
          manager.addGeofences(controllerRegion, true, logger, result);
          // The store flag is set right after the call, whatever the call's outcome turns out to
          // be.
          store.setControllerRegionAdded(true);
        } else {
          store.setControllerRegionAdded(false);
        }
      }

      ArrayList<Geofence> geofenceList = new ArrayList<>();
      for (ObsalioGeofence region : (List<ObsalioGeofence>) geofences) {
        // A region with zero or negative radius is skipped, so the request can be smaller than the
        // kept list.
        if (region.getRadius() <= 0.0F) {
          continue;
        }
        // Transition types 6 combine exit (2) and dwell (4). Responsiveness takes
        // locationTimeoutMs and the loitering delay takes requestTimeoutMs.
        Geofence geofence = new Geofence.Builder().setRequestId(region.getId())
            .setCircularRegion(region.getLatitude(), region.getLongitude(), region.getRadius())
            .setExpirationDuration(-1L).setTransitionTypes(6).setNotificationResponsiveness(manager.locationTimeoutMs)
            .setLoiteringDelay(manager.requestTimeoutMs).build();
        Intrinsics.checkNotNullExpressionValue(geofence, "Builder()\n              \u2026\n                .build()");
        geofenceList.add(geofence);
      }

      // No request is sent when every region was skipped.
      if (geofenceList.size() != 0) {
        GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(4).addGeofences(geofenceList).build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder()\n            .s\u2026ist)\n            .build()");
        manager.addGeofences(request, false, logger, result);
      }
    }
  }
}
