/*
 * Wraps the Play services geofencing and fused location clients around one shared broadcast
 * PendingIntent. startMonitoring sets the monitoring flag and, only when isControl is true, either
 * asks for the last known location or, when a location is already cached, goes straight to
 * removing geofences. Removal and addition report their outcomes through listener objects, while
 * exceptions thrown on the way become failure messages on the operation result. updateLocation
 * caches a valid location and forwards it.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

class ObsalioGeofenceManager internal constructor(
    val context: Context,
) {

    companion object {
        /**
         * The three named status codes map to their own localized strings; any other code falls
         * back to the unknown error text.
         */
        fun getErrorMessage(
            errorCode: Int,
            context: Context
        ): String =
            when (errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE ->
                    context.getString(R.string.nmfcm_geo_not_available)
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES ->
                    context.getString(R.string.nmfcm_geo_too_many_geofences)
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS ->
                    context.getString(R.string.nmfcm_geo_too_many_pending_intents)
                else -> context.getString(R.string.nmfcm_geo_unknown_error)
            }

    }

    private val geofenceStore: ObsalioGeofenceStore = ObsalioGeofenceStore(context)

    private val locationClient: FusedLocationProviderClient? =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * This is set on every startMonitoring call; removeGeofences does nothing while it is false.
     */
    private var monitoringEnabled: Boolean = false

    private val locationTimeoutMs = 20000

    private val requestTimeoutMs = 20000

    private val requestId = "netmeraGeofenceRequestId313"

    private val locationMaxAgeMs = 10000L

    private val updateIntervalMs = 2000L

    /**
     * Request code 313 and a fixed receiver intent mean every add and remove goes through the same
     * PendingIntent. It stays mutable so location services can fill in transition data.
     */
    private val geofencePendingIntent: PendingIntent? =
        PendingIntent.getBroadcast(
            context,
            313,
            Intent(context, ObsalioGeofenceReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )

    private var defaultRadius: Int = 90

    /**
     * This is filled only by updateLocation; while it is null, startMonitoring fetches the last
     * known location instead of removing geofences directly.
     */
    private var lastLocation: Location? = null

    internal fun startMonitoring(
        context: Context,
        isControl: Boolean,
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // When isControl is false, the flag comes from the stored "a1" preference, which defaults
        // to false, and the method returns; when it is true, the flag is forced on.
        monitoringEnabled = isControl || geofenceStore.preferences.getBoolean("a1", false)
        if (!isControl) {
            return
        }
        if (lastLocation == null) {
            // Here lastLocation is the client's task for the last known location, not the cached
            // field; a null client skips both listeners and reports nothing.
            locationClient?.lastLocation?.addOnSuccessListener(
                LocationSuccessListener(
                    this,
                    locationOperationResult,
                    logger,
                    configGeofenceList
                )
            )?.addOnFailureListener(LocationFailureListener(locationOperationResult))
        } else
            removeGeofences(configGeofenceList, logger, locationOperationResult)
    }

    internal fun removeGeofences(
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // When monitoring is off, nothing is called, so neither the listeners nor the result
        // callback ever fire.
        if (monitoringEnabled) {
            val removeListener =
                RemoveGeofencesCompleteListener(
                    this,
                    locationOperationResult,
                    logger,
                    geofenceList
                )
            // Exceptions from getting the client or starting the request are caught, and their
            // message is put in front of a fixed failure text.
            try {
                val client = LocationServices.getGeofencingClient(context)
                geofencePendingIntent?.let {
                    // Removing by PendingIntent clears every geofence registered with that intent.
                    // The complete listener runs on success and on failure, so a failed removal
                    // reaches both listeners.
                    client
                        .removeGeofences(it)
                        .addOnCompleteListener(removeListener)
                        .addOnFailureListener(
                            RemoveGeofencesFailureListener(
                                this,
                                logger,
                                locationOperationResult
                            )
                        )
                }
            } catch (e: Exception) {
                locationOperationResult.onFailure(
                    e.localizedMessage + "Geofence monitoring cannot be removed. \n" +
                        "Geofence removing was failed. "
                )
            }
        }
    }

    internal fun addGeofences(
        geofencingRequest: GeofencingRequest,
        canRemove: Boolean,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        try {
            val client = LocationServices.getGeofencingClient(context)
            // A null PendingIntent skips the request without reporting anything.
            geofencePendingIntent?.let {
                // canRemove goes only to the success listener; failures go to a separate listener
                // that also holds the operation result.
                client.addGeofences(geofencingRequest, it).
                        addOnSuccessListener(GeofenceAddSuccessListener(canRemove, logger)).addOnFailureListener(
                        GeofenceAddFailureListener(
                            this,
                            logger,
                            locationOperationResult
                        )
                    )
            }
        } catch (e: Exception) {
            locationOperationResult.onFailure(
                e.localizedMessage + "Geofence monitoring cannot be started.\n" +
                    "Add Geofence exception was caught. "
            )
        }
    }

    internal fun updateLocation(
        location: Location?,
        operationResult: LocationOperationResult
    ) {
        // Only accept coordinates within the valid latitude/longitude ranges
        if (location != null && !(location.latitude < -90.0) && !(location.latitude > 90.0) &&
            !(location.longitude < -180.0) && !(location.longitude > 180.0)
        ) {
            // Boundary values such as latitude 90.0 or longitude -180.0 pass. A latitude of 90.5
            // is dropped with no callback, which keeps the earlier cached location.
            lastLocation = location
            operationResult.onLocationShouldBeSet(location)
        }
    }
}
