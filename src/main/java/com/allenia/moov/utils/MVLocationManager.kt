/*
 * Owns the fused location subscription for one lifecycle owner. The init block builds the client,
 * request and callback, then registers this object as an observer. ON_CREATE starts updates and
 * ON_DESTROY removes them. Each result reaches mockLocationState and locationFlow through
 * LocationUpdateCallback. When context is null, nothing is built or registered, so the lateinit
 * fields stay unset and the lifecycle methods are never called by the owner.
 */
package com.allenia.moov.utils

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.LocationRemovalListener

class MVLocationManager(context: Context?, val lifecycleOwner: LifecycleOwner) : LifecycleObserver {
    val mockLocationState = MutableStateFlow(false)
    lateinit var googleLocationClient: FusedLocationProviderClient
    lateinit var googleLocationRequest: LocationRequest
    lateinit var googleLocationCallback: LocationUpdateCallback
    /**
     * A conflated channel means send never suspends and a slow reader only receives the newest
     * pair; earlier pairs are dropped.
     */
    val locationFlow by lazy { Channel<Pair<Double, Double>>(Channel.CONFLATED) }

    init {
        context?.apply {
            googleLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
            googleLocationRequest = LocationRequest.create().apply {
                // The values are milliseconds: updates come about every 10 s, but they are
                // accepted as often as every 5 s when fixes arrive sooner.
                interval = 10_000
                fastestInterval = 5_000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            googleLocationCallback = LocationUpdateCallback(this@MVLocationManager)

            // This call comes after every lateinit is assigned. If the owner is already created,
            // adding the observer dispatches ON_CREATE at once, and addLocationListener reads
            // those fields.
            lifecycleOwner.lifecycle.addObserver(this@MVLocationManager)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun addLocationListener() {
        googleLocationClient.requestLocationUpdates(
                googleLocationRequest,
                googleLocationCallback, Looper.getMainLooper()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeLocationListener() {
        googleLocationClient.removeLocationUpdates(googleLocationCallback)
                .addOnCompleteListener(LocationRemovalListener(this))
    }
}
