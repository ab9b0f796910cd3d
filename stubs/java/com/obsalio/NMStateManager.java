/* Stand-in for the Obsalio SDK (not served on Maven Central): the SDK's state: the panel's app config (none arrives here,
 * so no view is tracked and no geofence set, unless the device is marked a test device, whose views and actions are all
 * reported by path) and the last known location. */
package com.obsalio;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class NMStateManager implements LocationOperationResult {
    private final AppConfig appConfig = new AppConfig();
    private volatile Location lastLocation;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onFailure(String message) {
        onFailure(message, true);
    }

    @Override
    public void onFailure(String message, boolean reportable) {
        NMSDKModule.getLogger().e(message);
        if (reportable) NMSDKModule.getRequestSender().log("location", message);
    }

    @Override
    public void prepareLocationEvent(Location location) {
        if (location != null) NMSDKModule.getRequestSender().send(new LocationEvent(location));
    }

    @Override
    public void prepareGeofenceEvent(String geofenceId, GeofenceEventType type) {
        NMSDKModule.getRequestSender().send(new GeofenceEvent(geofenceId, type));
    }

    @Override
    public void onLocationShouldBeSet(Location location) {
        lastLocation = location;
    }

    public static class AppConfig {
        private final List<ObsalioGeofence> geofences = new ArrayList<>();
        private final List<TrackedView> trackedViews = new ArrayList<>();
        private final List<TrackedAction> trackedActions = new ArrayList<>();
        private volatile boolean testDevice;

        public boolean isTestDevice() {
            return testDevice;
        }

        /** The panel marks this device as a test device (or no longer). */
        public void setTestDevice(boolean testDevice) {
            this.testDevice = testDevice;
        }

        public List<TrackedView> getTrackedViews() {
            return trackedViews;
        }

        public List<TrackedAction> getTrackedActions() {
            return trackedActions;
        }

        public List<ObsalioGeofence> getGeofences() {
            return geofences;
        }
    }

    /** The stand-in's record of a location report. */
    public static final class LocationEvent extends ObsalioEvent {
        private final double latitude;
        private final double longitude;

        LocationEvent(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        @Override
        public String eventCode() {
            return "location";
        }
    }

    /** The stand-in's record of a geofence transition. */
    public static final class GeofenceEvent extends ObsalioEvent {
        private final String geofenceId;
        private final GeofenceEventType type;

        GeofenceEvent(String geofenceId, GeofenceEventType type) {
            this.geofenceId = geofenceId;
            this.type = type;
        }

        @Override
        public String eventCode() {
            return "geofence:" + type;
        }
    }
}
