/*
 * Handles Huawei push messages and token refreshes. A message with a non-empty push_type_id other
 * than "0", arriving while a PushToastListener is registered, becomes a dialog. Every other
 * message is handed to Obsalio. A new token may replace the cached token in AppPreferences,
 * depending on whether Google Play services are available, and each non-null token is forwarded to
 * Obsalio. NotificationChannelSetup.initialize must run first because it stores the context that
 * onNewToken needs; on Android 8+ it also creates a high-importance channel.
 */
package com.allenia.moov.push.huawei

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio
import com.allenia.moov.push.PushNotificationData
import unnamed.AppPreferences
import unnamed.PushToastListener

class HuaweiService : HmsMessageService() {

    companion object {
        var pushListener: PushToastListener? = null
        /**
         * Only NotificationChannelSetup.initialize assigns this, and only onNewToken reads it.
         */
        var applicationContext: Context? = null
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        if (message == null) return

        val notification: Map<String, *> = message.dataOfMap
        val title: String? = notification.get("title") as String?
        val body: String = "${notification.get("body")}"
        val pushTypeId: String? = notification.get("push_type_id") as String?

        if (pushListener == null || TextUtils.isEmpty(pushTypeId) || pushTypeId == "0") {
            Obsalio.onObsalioPushMessageReceived(message)
        } else {
            // TextUtils.isEmpty is true for null, so pushTypeId is never null here. This return
            // only lets the compiler smart-cast it for the constructor.
            if (pushTypeId == null) return
            val pushNotificationData = PushNotificationData(pushTypeId)

            if (title != null) {
                pushNotificationData.title = title
            }

            if (body != "null") {
                pushNotificationData.body = body
            }

            pushListener?.showPushDialog(pushNotificationData)
        }
    }

    override fun onNewToken(newToken: String?) {
        super.onNewToken(newToken)
        // This needs NotificationChannelSetup.initialize to have run first. Until then, new tokens
        // are ignored, including for Obsalio.
        val context = HuaweiService.applicationContext ?: return

        val cache = AppPreferences(context)
        val token = cache.fcmToken
        // Without Google Play services Huawei is the push path (as in BaseActivity), so each new
        // token replaces the cached one; elsewhere it only fills an empty cache and a Firebase
        // token stays. Obsalio still receives every non-null token.
        if (!newToken.isNullOrEmpty() && (token.isNullOrEmpty() ||
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS)) {
            cache.fcmToken = newToken
        }

        newToken?.let { safeToken ->
            Obsalio.onObsalioNewToken(safeToken)
        }
    }

    object NotificationChannelSetup {
        fun initialize(context: Context) {
            // The context is stored before the version check, so token handling works on every
            // Android version, not only where a channel is created.
            applicationContext = context

            // Notification Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android Version >= 8 Oreo
                // If a channel with this id already exists, Android keeps its importance, so
                // calling initialize again does not change the existing channel's importance.
                val notificationChannel = NotificationChannel(
                        "channel-id",
                        "Notification",
                        NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = "Notification"
                notificationChannel.setShowBadge(true)

                val manager = context.getSystemService(NotificationManager::class.java)!!
                manager.createNotificationChannel(notificationChannel)
            }
        }
    }
}
