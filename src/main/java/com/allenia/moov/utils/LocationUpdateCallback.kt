/*
 * Runs on each fused location result and passes it to the manager on a Default-dispatcher
 * coroutine, setting mockLocationState and then sending a latitude/longitude pair into
 * locationFlow.
 */
package com.allenia.moov.utils

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationUpdateCallback(private val manager: MVLocationManager) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        CoroutineScope(Dispatchers.Default).launch {
            // A result with no last location ends the coroutine early, leaving both the flag and
            // the channel as they were.
            val lastLocation = locationResult.lastLocation ?: return@launch

            manager.mockLocationState.value = lastLocation.isFromMockProvider

            manager.locationFlow.send(Pair(lastLocation.latitude, lastLocation.longitude))
        }
    }
}
