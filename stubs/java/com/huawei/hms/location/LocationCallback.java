/* Stand-in for Huawei Mobile Services location (not served on Maven Central), a device service this
 * machine does not have: receives location updates. */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
