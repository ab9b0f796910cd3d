/*
 * When a push broadcast arrives, a registered PushToastListener is shown a dialog, but only if the
 * extras carry push_type_id. The dialog's PushNotificationData holds that type id and, when
 * present, the notification title and body taken from the extras.
 */
package com.allenia.moov.push.firebase

import android.content.Context
import android.content.Intent
import androidx.legacy.content.WakefulBroadcastReceiver
import com.allenia.moov.push.PushNotificationData
import java.util.Objects
import unnamed.PushToastListener

class FirebaseBroadcastReceiver : WakefulBroadcastReceiver() {

  companion object {
    /**
     * Shared and assigned from outside this class. While it is null, every broadcast is read but
     * nothing is shown.
     */
    var pushListener: PushToastListener? = null
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    intent?.extras?.let {
      for (key in it.keySet()) {
        Objects.toString(it[key])
      }
      val listener = pushListener
      // The title and body stay unset when their keys are absent. Present values are converted
      // with toString whatever their type.
      if (listener != null && it["push_type_id"] != null) {
        val pushNotificationData = PushNotificationData(it["push_type_id"].toString())
        if (it.get("gcm.notification.title") != null) {
          pushNotificationData.title = it["gcm.notification.title"].toString()
        }
        if (it.get("gcm.notification.body") != null) {
          pushNotificationData.body = it["gcm.notification.body"].toString()
        }
        listener.showPushDialog(pushNotificationData)
      }
    }
  }
}
