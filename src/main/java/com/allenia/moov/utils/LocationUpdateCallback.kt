package com.allenia.moov.utils

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import unnamed.AppDispatchers
import kotlin.Pair as Pair2
import unnamed.createScope
import unnamed.launchTask

class LocationUpdateCallback(private val manager: MVLocationManager) : LocationCallback() {
    /**
     * Each result starts a new background task, so sends from close results may interleave in
     * order.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        createScope(AppDispatchers.background).launchTask {
            // A result without a last location is dropped without updating any state.
            val lastLocation = locationResult.lastLocation ?: return@launchTask

            // Set before the coordinates are sent, so collectors see the mock flag of the matching
            // fix.
            manager.mockLocationState.value = lastLocation.isFromMockProvider

            manager.locationFlow.send(Pair2(lastLocation.latitude, lastLocation.longitude))
        }
    }
}
