/* Stand-in for Huawei Mobile Services location (not served on Maven Central), a device service this
 * machine does not have: location updates; every call fails, HMS Core being missing. */
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

/**
 * Every task fails here with SERVICE_MISSING; HMS delivers locations when HMS Core is present.
 */
public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Task.forException(ApiException.missing());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.forException(ApiException.missing());
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.forException(ApiException.missing());
    }
}
