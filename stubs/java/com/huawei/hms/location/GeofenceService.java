/* Stand-in for Huawei Mobile Services location (not served on Maven Central), a device service this
 * machine does not have: geofences; every call fails, HMS Core being missing. */
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

/**
 * Every task fails here; HMS registers and removes the geofences.
 */
public class GeofenceService {
    GeofenceService() {
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return Task.forException(ApiException.missing());
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        return Task.forException(ApiException.missing());
    }
}
