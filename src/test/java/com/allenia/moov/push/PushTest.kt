/*
 * Delivers a push message and a new FCM token the way the device would, then reads the outcome
 * from the platform's notification manager and the stored preferences. A message without a push
 * type must produce exactly one notification on "channel-id", carrying the message's title and
 * body, and a tap on it must open the launcher activity. A new token must end up in both
 * AppPreferences and Obsalio. Koin is stopped after each test so the next test's application can
 * start it again.
 */
package com.allenia.moov.push

import android.app.Notification
import android.app.NotificationManager
import com.obsalio.Obsalio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.allenia.moov.push.firebase.MessagingService
import unnamed.AppPreferences

/** Push messages and tokens as the device's FCM service hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * These are getters rather than stored values, so each read returns the application
     * Robolectric built for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aMessageWithoutPushTypeIsShownAsANotificationOnTheAppsChannel() {
        PushDevice.push(null, "title=\"Weekend offer\" body=\"20% off all day rentals\" campaign_id=7")

        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("channel-id", shown.channelId)
        assertNotNull("SkyApplication created the channel", notifications.getNotificationChannel("channel-id"))
        assertEquals("Weekend offer", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("20% off all day rentals", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // a tap opens the app at its start
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component,
            shadowOf(shown.contentIntent).savedIntent.component)
    }

    @Test
    fun aNewTokenIsStoredAndHandedToObsalio() {
        // setupService builds and creates the service first, so onNewToken runs on a fully created
        // instance.
        Robolectric.setupService(MessagingService::class.java).onNewToken("fcm-token-2")

        assertEquals("fcm-token-2", AppPreferences(app).fcmToken)
        assertEquals("fcm-token-2", Obsalio.getToken())
    }
}
