/* Stand-in for the Obsalio SDK (not served on Maven Central): a geofence transition. */
package com.obsalio;

public enum GeofenceEventType {
    ENTER,
    EXIT
}
