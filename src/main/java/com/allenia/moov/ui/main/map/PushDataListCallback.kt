/*
 * Queues the fragment's push handling on the main looper, ignores the list and returns post's
 * Boolean result.
 */
package com.allenia.moov.ui.main.map

import android.os.Handler
import android.os.Looper
import com.allenia.moov.push.PushNotificationData

fun PushDataListCallback(fragment: MapFragment, data: PushNotificationData, it: List<*>) =
    Handler(Looper.getMainLooper()).post {
        fragment.onPushReceived(data)
    }
