package com.allenia.moov.push.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.Obsalio
import com.allenia.moov.R
import com.allenia.moov.push.PushNotificationData

import unnamed.AppPreferences
import unnamed.PushToastListener

class MessagingService : FirebaseMessagingService() {

    /**
     * Listener and channel setup live in the companion so UI code can reach them without a service
     * instance.
     */
    companion object NotificationChannelSetup {
        private const val TAG: String = "FirebaseService"
        /**
         * Only one listener is held; each call to the setter replaces the previous one, and null
         * turns the in-app dialog off.
         */
        private var pushNotificationReceiverListener: PushToastListener? = null

        /** Each notification posted gets its own id, so one does not replace another. */
        private var lastNotificationId = 0

        fun setPushNotificationReceiverListener(pushNotificationReceiverListener: PushToastListener?) {
            this.pushNotificationReceiverListener = pushNotificationReceiverListener
        }

        private const val NOTIFICATION_CHANNEL_NAME: String = "Notification"
        private const val NOTIFICATION_CHANNEL_DESCRIPTION: String = "Notification"
        private const val NOTIFICATION_CHANNEL_ID: String = "channel-id"

        /**
         * Channels exist only from API 26 (O), so older versions skip this step. Creating a
         * channel that already exists with the same id is harmless, so repeat calls are fine.
         */
        fun createNotificationChannel(context: Context) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel =
                    NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
                channel.description = "Notification"
                channel.setShowBadge(true)
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java)
                notificationManager!!.createNotificationChannel(channel)
            }
        }

    }

    /**
     * Every message goes to Obsalio first. The in-app dialog is shown only when the data map has a
     * "push_type_id" and a listener is registered; any other message with a notification part is
     * shown as a notification on the app's channel.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.data.toString()

        Obsalio.onObsalioPushMessageReceived(remoteMessage)

        if (remoteMessage.data.isNotEmpty()) {
            val pushTypeId = remoteMessage.data["push_type_id"]
            if (pushTypeId != null) {
                val pushNotificationData = PushNotificationData(pushTypeId)
                remoteMessage.notification?.let {
                    // Calling toString() on a null title or body yields the text "null", not null.
                    pushNotificationData.title = it.title.toString()
                    pushNotificationData.body = it.body.toString()
                }
                pushNotificationReceiverListener?.let { it.showPushDialog(pushNotificationData); return }
            }
        }
        remoteMessage.notification?.let { showNotification(it.title, it.body, it.link) }
    }

    /**
     * Posts the message on the channel set up at start; a tap opens the message's link (a moov://
     * link, which MainActivity routes) in the app, or else the app at its start.
     */
    private fun showNotification(title: String?, body: String?, link: Uri?) {
        val launch = if (link != null) Intent(Intent.ACTION_VIEW, link).setPackage(packageName)
            else packageManager.getLaunchIntentForPackage(packageName) ?: return
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE))
            .build()
        getSystemService(NotificationManager::class.java)!!.notify(++lastNotificationId, notification)
    }

    /**
     * The token is saved locally and handed to Obsalio, so both stay in step on every rotation.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val appPreferences = AppPreferences(this.applicationContext)
        appPreferences.setFcmToken(token)
        Obsalio.onObsalioNewToken(token)
    }


}
