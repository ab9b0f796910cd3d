package com.allenia.moov.push.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.Obsalio
import com.allenia.moov.push.PushNotificationData
import unnamed.AppPreferences
import unnamed.PushToastListener

/**
 * Receives FCM callbacks and forwards both messages and token changes to Obsalio as well as to app
 * code.
 */
class FirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Obsalio sees every message, including ones without a data payload or push_type_id.
        Obsalio.onObsalioPushMessageReceived(remoteMessage)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {

            val pushTypeId = remoteMessage.data["push_type_id"]

            // Messages without push_type_id are dropped here and never reach the listener.
            pushTypeId?.let {
                val pushNotificationData = PushNotificationData(it)

                // Check if the notification payload exists
                remoteMessage.notification?.let { notification ->
                    pushNotificationData.title = notification.title.toString()
                    // toString() on a null title or body yields the text "null" rather than an
                    // empty string.
                    pushNotificationData.body = notification.body.toString()
                }

                // The listener is static and may be null; messages arriving while none is set are
                // not delivered to app code.
                pushNotificationReceiverListener?.showPushDialog(pushNotificationData)

            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is stored locally before Obsalio is told, so the stored copy is always the
        // newest one received.
        AppPreferences(applicationContext).setFcmToken(token)

        Obsalio.onObsalioNewToken(token)

    }


    companion object {

        private const val TAG = "FirebaseService"

        private const val NOTIFICATION_CHANNEL_ID = "channel-id"
        private val NOTIFICATION_CHANNEL_NAME: CharSequence = "Notification"
        private const val NOTIFICATION_CHANNEL_DESCRIPTION = "Notification"

        private var pushNotificationReceiverListener: PushToastListener? = null

        @JvmStatic
        fun setPushNotificationReceiverListener(pushNotificationReceiverListener: PushToastListener?) {
            this.pushNotificationReceiverListener = pushNotificationReceiverListener
        }

        fun createNotificationChannel(context: Context) {
            // Channels exist only from Android O; on older versions this does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.description = NOTIFICATION_CHANNEL_DESCRIPTION
                notificationChannel.setShowBadge(true)

                context.getSystemService(NotificationManager::class.java)!!
                    .createNotificationChannel(notificationChannel)
            }
        }
    }
}
