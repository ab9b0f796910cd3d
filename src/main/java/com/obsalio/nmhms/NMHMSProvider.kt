package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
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

class NMHMSProvider (var context: Context) : NMProviderComponent {

    /**
     * Helper used in order to perform location and geofence operations
     * */
    private val locationHelper = NMLocationHelpers(context)

    // Remote Message
    override fun isObsalioRemoteMsg(remoteMessage: Any?): Boolean {
        // Only HMS RemoteMessage objects carrying the KEY_PUSH_DATA entry count as Obsalio pushes;
        // any other type or a message without that key returns false.
        return (remoteMessage is RemoteMessage) && remoteMessage.dataOfMap.containsKey(KEY_PUSH_DATA)
    }

    override fun getProvider(): String = "huawei"
    override fun getMainServiceVersionNr(): Int = 60400303
    override fun getMarketUrl(): String = "appmarket://details?id="


    companion object {
        const val KEY_PUSH_DATA = "_nm"
        lateinit var appMemory: NMAppMem

        /**
         * Lazily creates the shared NMAppMem on first call and reuses it afterwards. The check and
         * assignment are not synchronized, so concurrent first calls may each build an instance.
         */
        fun getAppMemory(context: Context): NMAppMem {
            if (!::appMemory.isInitialized) {
                appMemory = NMAppMem(context)
            }

            return appMemory
        }
    }

    // region REGION | getBundlePushData
     override fun getBundleFromRemoteMsg(remoteMsg: Any?, result: RemoteMessageResult) {
        if (remoteMsg is RemoteMessage) {

            // A message with null data is reported as an error instead of producing an empty
            // bundle.
            if (remoteMsg.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
                return
            }

            // The sender (from) is passed along with a bundle that copies every data entry.
            result.onRemoteMessageParsed(remoteMsg.from, getBundleFromRemoteMessage(remoteMsg), null)
        } else {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to HMS.")
        }
    }
    // endregion REGION | getBundlePushData

    // region REGION | Get ADID
    override fun getAdId(context: Context, result: AdIdResult) {

        /**
         * Retrieving unique Huawei AD_ID and return result
         * */
        try {
            // Availability is checked first so a missing advertising provider gives a clear reason
            // instead of an exception message.
            if (!AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Advertising provider is not available.")
                return
            }

            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // The id is returned only when limit ad tracking is off; otherwise the result gets
            // null with a reason.
            if (!advertisingIdInfo.isLimitAdTrackingEnabled)
                result.onAdIdReceived(advertisingIdInfo.id, null)
            else
                result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
        } catch (e: Exception) {
            result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
        }
    }
    // endregion REGION | Get ADID

    // region REGION | Install Referrer Tracking
    /**
     * Install referrer tracking method
     * */
    override fun trackInstallReferrer(context: Context, preUrl: String?, preClickTime: String?, result: InstallReferrerResult) {
        // The Dispatchers.Default passed to launch overrides the scope's IO dispatcher, so this
        // work runs on Default.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {

            // Retrieve and Send Huawei InstallReferrerTracking Data
            NMInstallReferrerHelper.trackInstallReferrer(context, preUrl, preClickTime, result)

    }
    }
    // endregion REGION | Install Referrer Tracking



    // region REGION | Request InApp Review
    /**
     * In-app review is not supported on Huawei devices, so this method only logs a message.
     * */
    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        logger.i("InApp Review not supported with Huawei Devices.")
    }
    // endregion REGION | Request InApp Review

    // region REGION | Get Device Token
    override fun getDeviceToken(senderId: String, result: TokenResult) {

        // Token retrieval runs off the caller's thread; as above, launch runs it on Default, not
        // IO.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            try {
                // A null token and a thrown exception both reach the result as a null token with a
                // reason.
                HmsInstanceId.getInstance(context).getToken(senderId,"HCM")?.let { token ->
                    result.onTokenReceived(token, null)
                } ?: run {
                    result.onTokenReceived(null, "Received HMS token was null")
                }
            } catch (ex: Exception) {
                result.onTokenReceived(null, "Cannot retrieve HMS token. Reason :: ${ex.localizedMessage}")

            }
        }


    }
    // endregion REGION | Get Device Token



    // region REGION | Location Services
    override fun performLocationOperations(context: Context, shouldAddGeofenceDesired: Boolean, configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        locationHelper.performOperations(context, shouldAddGeofenceDesired, configGeofenceList, logger, locationOperationResult)
    }

    override fun handleGeofenceTransition(intent: Intent?, geofences: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        locationHelper.handleGeofenceTransition(intent, geofences, logger, locationOperationResult)
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        locationHelper.retrieveLastLocationAndSave(locationOperationResult)
    }

    override fun setActiveGeofenceLimit(limit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        locationHelper.setActiveGeofenceLimit(limit, logger, locationOperationResult)
    }
    // endregion REGION | Location Services


    private fun getBundleFromRemoteMessage(remoteMessage: RemoteMessage): Bundle {
        val bundle = Bundle()
        // Every data value is stored as a String under its original key, e.g. {"_nm": "..."}
        // becomes bundle key "_nm".
        for (key in remoteMessage.dataOfMap.keys) {
            bundle.putString(key, remoteMessage.dataOfMap[key])
        }
        return bundle
    }
}
