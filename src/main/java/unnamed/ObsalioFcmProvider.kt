/*
 * Implements the Obsalio provider contract on Google services: advertising ID lookup, FCM token
 * retrieval and push parsing, geofence transitions, in-app review, location updates and install
 * referrer tracking. Operations report through the result object they are given, and the ad ID,
 * token and install referrer calls finish later on coroutines or task listeners. One
 * ObsalioGeofenceManager, built from the constructor context, holds the shared location state:
 * monitoring, the controller region's request ID, the default radius and the location client.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.GeofenceEventType
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsalioFcmProvider(val context: Context) : NMProviderComponent
{
    // Shared by the geofence, location and limit methods below, and created once per provider
    // instance.
    private val manager = ObsalioGeofenceManager(context)

    override fun getAdId(context: Context, result: AdIdResult) {
        // Runs on the IO dispatcher because the advertising ID lookup blocks, so the result
        // callback is invoked from a background thread.
        CoroutineScope(Dispatchers.IO).launch{
            try {
                val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                when {
                    adIdInfo.isLimitAdTrackingEnabled -> {
                        result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
                    }
                    // An all-zero ID is not passed on; it is reported as an error that names the
                    // ad ID permission.
                    adIdInfo.id == "00000000-0000-0000-0000-000000000000" -> {
                        result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Check if 'com.google.android.gms.permission.AD_ID' permission exists!")
                    }
                    else -> {
                        result.onAdIdReceived(adIdInfo.id, null)
                    }
                }
            } catch (e: Exception) {
                result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
            }
        }
    }

    override fun getBundleFromRemoteMsg(msg: Any?, result: RemoteMessageResult)
    {
        // Only FCM RemoteMessage objects are parsed. Each data entry is copied into the Bundle as
        // a string, and the Bundle is returned with the message's sender ID.
        if (msg is RemoteMessage) {
            if(msg.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
                return
            }

            val bundle = Bundle()

            for (key in msg.data.keys) {
                bundle.putString(key, msg.data[key])
            }

            result.onRemoteMessageParsed(msg.senderId, bundle, null)
        } else {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.")
        }
    }

    // Makes sure a default Firebase app exists, then prefers the app named by the optional string
    // resource secondaryFirebaseAppName. If that resource is absent or empty, or the app yields no
    // messaging component, the default FirebaseMessaging instance supplies the token. Each path
    // has its own completion listener.
    @Suppress("SpellCheckingInspection")
    override fun getDeviceToken(senderId: String, result: TokenResult)
    {
        val app = context
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }

        // getIdentifier returns 0 when the resource is not defined, and the lazy block below
        // treats that as having no secondary app.
        val resId: Int = app.resources.getIdentifier("secondaryFirebaseAppName", "string", app.packageName)
        val firebaseApp : FirebaseApp? by lazy {
            if (resId != 0) {
                val senderName = app.resources.getString(resId)
                if (!TextUtils.isEmpty(senderName)) {
                    FirebaseApp.getInstance(senderName)
                } else {
                    null
                }
            } else {
                null
            }
        }

        val firebaseMessaging: FirebaseMessaging? = firebaseApp?.get(FirebaseMessaging::class.java)

        if (firebaseMessaging != null) {
            firebaseMessaging.token.addOnCompleteListener(TokenCompleteListener(result))
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(DefaultTokenCompleteListener(result))
        }
    }

    // Each validation failure ends with onFailure before anything is saved; otherwise the
    // triggering location is stored before dispatching on the transition type. Dwell transitions
    // are reported as ENTER events, and an enter transition matches no branch, so it sends
    // nothing.
    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        val geofencingEvent = if(intent == null) null else GeofencingEvent.fromIntent(intent)
        if (geofencingEvent == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        if (geofencingEvent.hasError()) {
            locationOperationResult.onFailure("Geofence transition failure! :: ${geofencingEvent.errorCode}")
            return
        }

        val triggeredGeofences = geofencingEvent.triggeringGeofences
        if (triggeredGeofences.isNullOrEmpty()) {
            locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
            return
        }
        //update last location with the given data
        manager.updateLocation(geofencingEvent.triggeringLocation, locationOperationResult)

        when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_DWELL -> {
                triggeredGeofences.forEach { geofence ->
                    logger.i("Send geofence ENTER event for id = ${geofence.requestId}")
                    locationOperationResult.prepareGeofenceEvent(geofence.requestId,
                        GeofenceEventType.ENTER)
                }
            }

            // Exiting the manager's controller region sends no EXIT event. For example, exiting
            // the controller and region "a" queues EXIT for "a" and then restarts monitoring once,
            // with retrieve set to true and the geofences passed in here.
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                var isControllerExit = false
                triggeredGeofences.forEach { geofence ->
                    if (TextUtils.equals(geofence.requestId, manager.requestId)) {
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        isControllerExit = true
                    } else {
                        logger.i("Send geofence EXIT event for id = ${geofence.requestId}")
                        locationOperationResult.prepareGeofenceEvent(geofence.requestId,
                            GeofenceEventType.EXIT)
                    }
                }

                if (isControllerExit) {
                    manager.startMonitoring(
                        manager.context,
                        true,
                        geofences,
                        logger,
                        locationOperationResult
                    )
                }
            }
        }
    }

    // Builds a b from a ReviewRequestFactory over the application context, falling back to the
    // activity itself. The completion of the task returned by its b() goes to ReviewFlowListener,
    // and failures are only logged.
    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        val context = activity.applicationContext ?: activity
        val manager = com.google.android.play.core.review.b(ReviewRequestFactory(context))
        manager.b().addOnCompleteListener(ReviewFlowListener(activity, manager, logger))
            .addOnFailureListener{ logger.d("Unable to request In-App-Review flow. Reason :: ${it.message}") }
    }

    @SuppressLint("MissingPermission")
    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult)
    {
        // Requests high-accuracy updates that are delivered on the calling thread's Looper. On a
        // thread without a Looper, or when the manager has no client, nothing is requested and the
        // result is not called.
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        Looper.myLooper()?.let{
            manager.locationClient?.requestLocationUpdates(request,
                LocationUpdateCallback(
                    manager,
                    locationOperationResult
                ), it)
        }
    }

    override fun setActiveGeofenceLimit(active: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Values outside 1..95 are only logged. An accepted value becomes the manager's
        // defaultRadius: 20 sets it to 20, while 0 or 96 leaves it unchanged.
        if(active < 1 || active > 95) {
            logger.i("Geofence active limit must be between 1 and 95")
        } else {
            manager.defaultRadius = active
        }
    }

    @SuppressLint("VisibleForTests")
    override fun trackInstallReferrer(
        context: Context,
        oexa: String?,
        repeatedly: String?, result: InstallReferrerResult) {
        // The Default dispatcher given to launch overrides the scope's IO one. If startConnection
        // throws, the error is reported and the connection is ended.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            val referrerClient: InstallReferrerClient? = InstallReferrerClient.newBuilder(context).build()

            try {
                referrerClient!!.startConnection(
                    InstallReferrerListener(
                        referrerClient,
                        result,
                        oexa,
                        repeatedly
                    )
                )
            } catch (e: Exception) {
                result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: ${e.localizedMessage}")
                referrerClient?.endConnection()
            }
        }
    }

    override fun getMainServiceVersionNr(): Int {
        return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    }

    // Returns the store details address ending at the id parameter, with no package name appended.
    override fun getMarketUrl(): String {
        return "${"https://play.google.com/store/apps/details?id="}"
    }

    override fun getProvider(): String {
        return "google"
    }

    // A message counts as Obsalio's only when it is an FCM message whose data contains the "_nm"
    // key.
    override fun isObsalioRemoteMsg(msg: Any?): Boolean = (msg is RemoteMessage && msg.data.containsKey("_nm"))

    override fun performLocationOperations(
        context: Context,
        retrieve: Boolean,
        configGeofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // Delegates directly to the shared manager, passing retrieve and the config geofences
        // through unchanged.
        manager.startMonitoring(context, retrieve, configGeofences, logger, locationOperationResult)
    }
}
