/*
 * Keeps a device's geofence registrations in the HMS geofence service in step with a configured
 * list of regions, and turns the service's transition broadcasts into enter and exit events. A run
 * starts at performOperations. It gets a location: the cached fix, the last known fix, or one
 * fresh fix. It then deletes every geofence tied to the shared PendingIntent and, once the delete
 * succeeds, registers the regions nearest that location. When more regions are configured than
 * activeGeofenceLimit allows, an extra controller circle around the location is also registered,
 * and leaving it makes handleGeofenceTransition start the run again. Saved locations, events and
 * failures flow back through the LocationOperationResult passed to each call.
 */
package com.obsalio.nmhms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceData
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import java.util.ArrayList
import java.util.Collections

/**
 * The cached location, update flag and limit are shared by all the asynchronous callbacks below,
 * so callbacks of overlapping runs read and write the same fields.
 */
class NMLocationHelpers(private val context: Context) {

    /**
     * Number of regions registered at once, unless setActiveGeofenceLimit accepts another value in
     * 1..95.
     */
    private val DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90

    /**
     * Holds the flag telling whether the last registration included a controller region;
     * performOperations reads it and addGeofences writes it.
     */
    private var nmAppMem = NMAppMem(context)

    /**
     * Unique id given to the controller region, so handleGeofenceTransition can tell its exit
     * apart from a configured region's exit.
     */
    private val OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313"

    /**
     * Interval settings are used only by requestLocationUpdates, whose callback removes itself
     * after the first result, so at most one fix is taken per request.
     */
    private val UPDATE_INTERVAL = (10 * 1000).toLong() // 10 seconds

    private val FASTEST_INTERVAL = 2000L // 2 seconds

    /**
     * Both values are in milliseconds; the dwell delay means an ENTER event is reported only after
     * the device has stayed inside a region about 20 seconds.
     */
    private val NOTIFICATION_RESPONSIVENESS = 20000 // 20 second

    private val LOITERING_DELAY = 20000 // 20 second

    private var pendingIntentGeofence: PendingIntent? = null

    private var client: FusedLocationProviderClient? = null

    /**
     * Cached fix used for sorting and as the controller centre; only setAndSaveLastLocation writes
     * it, and once it is set startHuaweiLocation no longer asks for a new one.
     */
    private var lastLocation: Location? = null

    /**
     * Read by continueWithAddRemove from inside asynchronous callbacks, so its value when the
     * callback runs, not when the run started, decides whether geofences are replaced.
     */
    private var shouldUpdateGeofences: Boolean = false

    private var activeGeofenceLimit: Int = DEFAULT_ACTIVE_GEOFENCE_LIMIT

    init {
        client = LocationServices.getFusedLocationProviderClient(context)
        // Request code 313 and the same receiver Intent give one shared PendingIntent, so add and
        // delete calls always refer to the same registration. FLAG_MUTABLE is required from API
        // 31 up so the service can add transition extras.
        pendingIntentGeofence = PendingIntent.getBroadcast(
            context,
            313,
            Intent(context, ObsalioGeofenceReceiver::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    fun handleGeofenceTransition(
        intent: Intent?, geofences: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult
    ) {
        // An intent carrying no geofence data yields null, which is reported with the false flag
        // and ends handling here.
        val geofenceData = GeofenceData.getDataFromIntent(intent)

        if (null == geofenceData) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }
        if (geofenceData.isFailure) {
            locationOperationResult.onFailure("Geofence transition failure! :: " + geofenceData.errorCode)
        } else {
            val convertingGeofenceList = geofenceData.convertingGeofenceList

            // A transition with no matching region is reported as a failure, and its location is
            // not saved.
            if (null == convertingGeofenceList || convertingGeofenceList.isEmpty()) {
                locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
                return
            }
            // The location that triggered the transition replaces the cached fix, so a restart
            // below sorts regions around where the device crossed the boundary.
            setAndSaveLastLocation(geofenceData.convertingLocation, locationOperationResult)
            when (geofenceData.conversion) {
                // Regions are registered with dwell and exit conversions only, so a dwell is what
                // reports ENTER; any other conversion value falls through without events.
                Geofence.DWELL_GEOFENCE_CONVERSION -> {
                    for (geofence in convertingGeofenceList) {
                        logger.i("Send geofence ENTER event for id = " + geofence.uniqueId)
                        locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.ENTER)
                    }
                }

                Geofence.EXIT_GEOFENCE_CONVERSION -> {
                    // The controller region gets no EXIT event, and the restart runs once after
                    // the loop even if several regions exited together.
                    var isControllerGeofence = false
                    for (geofence in convertingGeofenceList) {
                        if (TextUtils.equals(
                                geofence.uniqueId, OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID
                            )
                        ) {
                            isControllerGeofence = true
                            logger.i("Exited controller region. Restarting geofence monitoring!")
                            continue
                        }
                        logger.i("Send geofence EXIT event for id = " + geofence.uniqueId)
                        locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.EXIT)
                    }
                    // Restart Geofence Monitoring
                    if (isControllerGeofence) {
                        // The restart passes the geofences argument as the new configured list,
                        // with true forcing a full delete and add.
                        performOperations(context, true, geofences, logger, locationOperationResult)
                    }
                }
            }
        }
    }

    fun performOperations(
        context: Context, shouldOperate: Boolean, configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult
    ) {
        // The flag is set even when returning early; with shouldOperate true it is always true,
        // and with false it takes the stored controller flag's value.
        shouldUpdateGeofences = shouldOperate || nmAppMem.getHasControllerGeofence()
        if (!shouldOperate) return

        startHuaweiLocation(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * Takes a single high-accuracy fix and only saves it: no location event is prepared and
     * geofences are untouched. Updates arrive on the calling thread's looper.
     */
    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        val request = LocationRequest.create()

        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        client?.requestLocationUpdates(request,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Removing the callback before handling the result makes this a one-shot
                    // request.
                    client?.removeLocationUpdates(this)

                    setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                }
            }
            , Looper.myLooper()
        )
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
    private fun startHuaweiLocation(
        configGeofenceList: List<ObsalioGeofence>, nmLogger: ObsalioLogger, result: LocationOperationResult
    ) {
        // If last location is unknown then get it from the Huawei location client
        if (null == lastLocation) {
            // With a null client no request is made and the run ends without calling result.
            client?.lastLocation?.run {
                addOnSuccessListener { location ->
                    onLastLocationReceived(
                        this@NMLocationHelpers, result, configGeofenceList, nmLogger, location
                    )
                }
                addOnFailureListener { e -> onLastLocationFailure(result, e) }
            }
        } else {
            // A cached location goes straight to replacing geofences, without preparing a location
            // event.
            continueWithAddRemove(configGeofenceList, nmLogger, result)
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
    private fun requestLocationUpdates(
        configGeofenceList: List<ObsalioGeofence>, nmLogger: ObsalioLogger, result: LocationOperationResult
    ) {
        val request = LocationRequest.create()

        request.interval = UPDATE_INTERVAL
        request.fastestInterval = FASTEST_INTERVAL
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        client?.requestLocationUpdates(request,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    client?.removeLocationUpdates(this)

                    // Unlike retrieveLastLocationAndSave, this path also prepares a location event
                    // and continues the run; the event uses the raw fix even when
                    // setAndSaveLastLocation rejected its coordinates.
                    setAndSaveLastLocation(locationResult.lastLocation, result)
                    result.prepareLocationEvent(locationResult.lastLocation)
                    // Continue with add/remove geofences
                    continueWithAddRemove(configGeofenceList, nmLogger, result)
                }
            }
            , Looper.myLooper()
        )
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
    private fun continueWithAddRemove(
        configGeofenceList: List<ObsalioGeofence>, nmLogger: ObsalioLogger, result: LocationOperationResult
    ) {
        // Deleting by PendingIntent clears every region registered through it, the controller
        // included, before the new set is added.
        if (shouldUpdateGeofences) {

            removeGeofencesFromSystem(OnCompleteListener<Void> { task ->
                    onAddRemoveTaskComplete(configGeofenceList, this@NMLocationHelpers, nmLogger, result, task)
                }, nmLogger, result
            )
        }
    }

    /**
     * Values outside 1..95 are logged and ignored, leaving the previous limit; a new limit takes
     * effect at the next addGeofences.
     */
    fun setActiveGeofenceLimit(activeGeofenceLimit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        if (activeGeofenceLimit in 1..95) {
            this.activeGeofenceLimit = activeGeofenceLimit
        } else {
            logger.i("Geofence active limit must be between 1 and 95")
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun removeGeofencesFromSystem(
        removeTaskCompleteListener: OnCompleteListener<Void>, nmLogger: ObsalioLogger, result: LocationOperationResult)
    {
        try {
            // On failure the failure listener reports the error, while the complete listener also
            // runs, sees an unsuccessful task and adds nothing.
            val removeTask = LocationServices.getGeofenceService(context).deleteGeofenceList(pendingIntentGeofence)
            removeTask.addOnCompleteListener(removeTaskCompleteListener)
            removeTask.addOnFailureListener { e -> onRemoveGeofenceFailure(this@NMLocationHelpers, nmLogger, result, e) }
        } catch (e: Exception) {
            result.onFailure("Geofence removing was failed. " + "Geofence monitoring cannot be removed. \n" + e.localizedMessage)
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun addGeofences(
        configGeofenceList: List<ObsalioGeofence>, nmLogger: ObsalioLogger, result: LocationOperationResult
    ) {
        /*
         * Sort geofences by distance and limit them to the active geofence limit.
         * If the list had to be cut, a controller region is added too.
         */
        sortGeofencesAccordingToTheDistanceToLastLocation(configGeofenceList, result)
        // The sort above reorders the caller's list in place, nearest first; without a known
        // location the list keeps its given order, and the cut below keeps its first entries.
        val geofences = if (configGeofenceList.size > activeGeofenceLimit) {
            val totalSize = configGeofenceList.size

            nmLogger.i("Select nearest " + activeGeofenceLimit + " regions among total " + totalSize + " regions.")
            // Example: with 120 regions and a limit of 90, positions 0 to 89 are kept, a view of
            // the 90 nearest, and a controller region is added.
            val subList = configGeofenceList.subList(0, activeGeofenceLimit)
            // Add controller Geofence
            val controllerGeofence = createControllerGeofence(subList, result)
            // The controller is registered in its own request before the region list, and the
            // stored flag tells the next performOperations whether one exists.
            if (controllerGeofence != null) {
                addGeofenceToSystem(controllerGeofence, true, nmLogger, result)
                nmAppMem.putHasControllerGeofence(true)
            } else {
                nmAppMem.putHasControllerGeofence(false)
            }
            subList
        } else {
            configGeofenceList
        }
        val huaweiGeofenceList: MutableList<Geofence> = ArrayList()
        for (geofence in geofences) {
            // Regions with zero or negative radius are dropped, so fewer than the limit may be
            // registered.
            if (geofence.radius <= 0) {
                continue
            }
            val huaweiGeofence = Geofence.Builder()
                .setUniqueId(geofence.id)
                .setRoundArea(geofence.latitude, geofence.longitude, geofence.radius)
                .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE)
                .setConversions(Geofence.EXIT_GEOFENCE_CONVERSION or Geofence.DWELL_GEOFENCE_CONVERSION)
                .setNotificationInterval(NOTIFICATION_RESPONSIVENESS)
                .setDwellDelayTime(LOITERING_DELAY)
                .build()
            huaweiGeofenceList.add(huaweiGeofence)
        }
        // When every region was dropped nothing more is registered, though a controller may
        // already have been added above.
        if (huaweiGeofenceList.size == 0) return

        huaweiGeofenceList.let {
            val request =
                GeofenceRequest.Builder().setInitConversions(GeofenceRequest.DWELL_INIT_CONVERSION)
                    .createGeofenceList(it).build()
            addGeofenceToSystem(request, false, nmLogger, result)
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun addGeofenceToSystem(
        geofenceRequest: GeofenceRequest, isControllerGeofence: Boolean, nmLogger: ObsalioLogger, result: LocationOperationResult
    ) {
        try {
            val geofenceService = LocationServices.getGeofenceService(context)

            // Uses the same PendingIntent as deletion, so the next delete call removes these
            // regions too.
            geofenceService.createGeofenceList(geofenceRequest, pendingIntentGeofence).run {
                    addOnSuccessListener { aVoid ->
                        nmLogger.i(if (isControllerGeofence) "Control geofence was added!" else "New geofence list were added into the OS.")
                    }
                    addOnFailureListener { e -> onAddGeofenceFailure(this@NMLocationHelpers, nmLogger, result, e) }
                }
        } catch (e: Exception) {
            result.onFailure("Add Geofence exception was caught. " + "Geofence monitoring cannot be started.\n" + e.localizedMessage)
        }
    }

    /**
     * Saves the given location if its coordinates are within valid ranges.
     *
     * @param lastLocation
     */
    private fun setAndSaveLastLocation(lastLocation: Location?, result: LocationOperationResult) {
        if (null != lastLocation) {
            // Out-of-range coordinates are dropped silently: the cached fix stays and
            // onLocationShouldBeSet is not called.
            if (lastLocation.latitude < -90.0 || lastLocation.latitude > 90.0
                || lastLocation.longitude < -180.0 || lastLocation.longitude > 180.0
            ) {
                return
            }
            this.lastLocation = lastLocation
            result.onLocationShouldBeSet(lastLocation)
        }
    }

    private fun sortGeofencesAccordingToTheDistanceToLastLocation(
        geofences: List<ObsalioGeofence>, result: LocationOperationResult
    ) {
        if (null == lastLocation) {
            result.onFailure("Geofence regions cannot be sorted because location is not known!", false)
            return
        }
        // The sort key is the absolute gap between a region's centre distance and its radius, that
        // is, how far the device is from that region's boundary, inside or outside. Example: a
        // centre 500 m away with radius 100 gives 400, and a centre 150 m away with radius 200
        // gives 50, so the second region sorts first.
        Collections.sort(geofences
        ) { geofence1, geofence2 ->
            val location1 = Location("")
            location1.latitude = geofence1.latitude
            location1.longitude = geofence1.longitude

            val location2 = Location("")
            location2.latitude = geofence2.latitude
            location2.longitude = geofence2.longitude

            val relativeRisk1 = Math.abs(lastLocation!!.distanceTo(location1) - geofence1.radius).toDouble()
            val relativeRisk2 = Math.abs(lastLocation!!.distanceTo(location2) - geofence2.radius).toDouble()

            if (relativeRisk1 > relativeRisk2) 1 else if (relativeRisk1 < relativeRisk2) -1 else 0
        }
    }

    private fun createControllerGeofence(
        geofencesToAdd: List<ObsalioGeofence>, result: LocationOperationResult
    ): GeofenceRequest? {
        if (null == lastLocation) {
            result.onFailure("Controller region cannot be created because location is not known!", false)
            return null
        }
        // The radius becomes the largest boundary gap among the selected regions. Example: gaps of
        // 50 and 400 give a 400 m circle around the cached fix, so leaving it means the device
        // moved more than 400 m from where the regions were chosen.
        var controllerRadius = Float.MIN_VALUE
        for (geofence in geofencesToAdd) {
            val geofenceCentre = Location("")
            geofenceCentre.latitude = geofence.latitude
            geofenceCentre.longitude = geofence.longitude

            val distance = Math.abs(
                lastLocation!!.distanceTo(geofenceCentre) - geofence.radius
            )
            if (distance > controllerRadius) {
                controllerRadius = distance.toFloat()
            }
        }
        // Only the exit conversion is set, so this region never produces the dwell that becomes an
        // ENTER event.
        val controllerGeofence = Geofence.Builder()
            .setUniqueId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
            .setRoundArea(lastLocation!!.latitude, lastLocation!!.longitude, controllerRadius)
            .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE)
            .setConversions(Geofence.EXIT_GEOFENCE_CONVERSION)
            .build()

        return GeofenceRequest.Builder().setInitConversions(GeofenceRequest.DWELL_INIT_CONVERSION)
            .createGeofence(controllerGeofence).build()
    }

    companion object {
        /**
         * Companion helpers receive the instance explicitly and use its private members through
         * it.
         */
        private fun onLastLocationReceived(
            nmLocationHelpers: NMLocationHelpers, result: LocationOperationResult, configGeofenceList: List<ObsalioGeofence>, nmLogger: ObsalioLogger, location: Location?
        ) {
            // A null last known location falls back to one fresh fix from requestLocationUpdates.
            if (null != location) {
                nmLocationHelpers.setAndSaveLastLocation(location, result)
                result.prepareLocationEvent(nmLocationHelpers.lastLocation)

                // Continue with add/remove geofences
                nmLocationHelpers.continueWithAddRemove(configGeofenceList, nmLogger, result)
            } else {

                // If no last location is known, request updates
                nmLocationHelpers.requestLocationUpdates(configGeofenceList, nmLogger, result)
            }
        }

        private fun onAddGeofenceFailure(nmLocationHelpers: NMLocationHelpers, nmLogger: ObsalioLogger, result: LocationOperationResult, e: Exception) {
            // Exceptions that are not API exceptions keep this generic message; API exceptions get
            // a message chosen by status code.
            var statusMessage = nmLocationHelpers.context.getString(R.string.obsalio_geo_unknown_error)

            if (e is ApiException) {
                statusMessage = nmLocationHelpers.getErrorString(nmLocationHelpers.context, e.statusCode)
                nmLogger.e("Geofences could not be added. Check for background permissions.\n" + statusMessage)
            } else {
                nmLogger.e("Geofences could not be added. \n " + e.localizedMessage)
            }
            result.onFailure("Add Geofence failure. " + statusMessage)
        }

        private fun onLastLocationFailure(result: LocationOperationResult, e: Exception) {
            result.onFailure("Last location cannot be retrieved. " + "Reason :: " + e.localizedMessage)
        }

        private fun onRemoveGeofenceFailure(nmLocationHelpers: NMLocationHelpers, nmLogger: ObsalioLogger, result: LocationOperationResult, e: Exception) {
            var statusMessage = nmLocationHelpers.context.getString(R.string.obsalio_geo_unknown_error)

            if (e is ApiException) {
                statusMessage = nmLocationHelpers.getErrorString(nmLocationHelpers.context, e.statusCode)
                nmLogger.e("Geofence monitoring cannot be removed. \n" + statusMessage)
            } else {
                nmLogger.e("Geofence monitoring cannot be removed. \n" + e.toString())
            }
            result.onFailure("Geofence removing was failed. " + statusMessage)
        }

        private fun onAddRemoveTaskComplete(configGeofenceList: List<ObsalioGeofence>, nmLocationHelpers: NMLocationHelpers, nmLogger: ObsalioLogger, result: LocationOperationResult, task: Task<*>) {
            // Geofences are added only after a successful delete; an empty configured list leaves
            // no regions registered once the delete completes.
            if (task.isSuccessful && configGeofenceList.isNotEmpty()) {
                nmLocationHelpers.addGeofences(configGeofenceList, nmLogger, result)
            }
        }
    }

    /**
     * Three status codes have their own resource strings; every other code gets the generic one.
     */
    private fun getErrorString(context: Context, errorCode: Int): String {
        return when (errorCode) {
            10200 -> context.getString(R.string.nmhms_geo_not_available)
            10205 -> context.getString(R.string.nmhms_geo_too_many_geofences)
            10202 -> context.getString(R.string.nmhms_geo_too_many_pending_intents)
            else -> context.getString(R.string.nmhms_geo_unknown_error)
        }
    }

}
