package com.allenia.moov.push

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.allenia.moov.R
import com.allenia.moov.backend.Backend
import com.allenia.moov.network.utils.EndPointType
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's moov:// links, and typed pushes shown over its map. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [RecordedAnalytics.ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"]
)
class MainScreenPushTest {

    companion object {
        private lateinit var backend: Backend
        /**
         * Each rc key maps to a named host of the backend. WEBCHAT is set on its own because it is
         * a path under the api host, not a host.
         */
        private val hosts = mapOf("BASE_URL" to "api", "SEARCH_URL" to "search", "LOGIN_URL" to "login",
            "REGISTER_URL" to "register", "PAYMENT_URL" to "payment", "NOTIFICATION_URL" to "notification")

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            hosts.forEach { (key, host) -> System.setProperty("rc.$key", backend.url(host)) }
            System.setProperty("rc.WEBCHAT", backend.url("api") + "v1/webchat-tr/")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            (hosts.keys + "WEBCHAT").forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clear() {
        RecordedAnalytics.firebase.clear()
    }

    @After
    fun tearDown() {
        com.allenia.moov.settle(backend)
        stopKoin()
    }

    /** The system's choice for the link (MainActivity by its moov intent filter), started. */
    private fun open(link: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun open(view: Intent): MainActivity {
        val info = app.packageManager.resolveActivity(view, 0)!!
        // The intent's text is the failure message, so a link that resolves to another activity
        // names itself.
        assertEquals(view.toString(), MainActivity::class.java.name, info.activityInfo.name)
        // The intent is pinned to the resolved activity, and the main looper is then idled so the
        // link's handling posted during setup has run before the test reads the screen.
        val screen = Robolectric.buildActivity(MainActivity::class.java, view.setClassName(app, info.activityInfo.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Gives the pager's current page index; 1 is the special-for-me page, as the checks below
     * state.
     */
    private fun page(screen: MainActivity) = screen.findViewById<ViewPager>(R.id.view_pager)!!.currentItem

    @Test
    fun eachLinkOpensItsScreen() {
        val settings = shadowOf(open("moov://settings/notifications")).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        assertEquals("special for me", 1, page(open("moov://campaigns")))

        val faq = shadowOf(open("moov://faq")).nextStartedActivity
        assertEquals(ProfileFlowActivity::class.java.name, faq.component!!.className)
        assertEquals(ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, faq.getSerializableExtra("destination_type"))
        assertEquals(app.getString(R.string.url_faq1), faq.getStringExtra("web_url"))

        val chat = shadowOf(open("moov://chat")).nextStartedActivity
        assertEquals(ProfileFlowActivity::class.java.name, chat.component!!.className)
        // The chat address equals the WEBCHAT value set in startBackend, which shows the property
        // reaches the app.
        assertEquals(backend.url("api") + "v1/webchat-tr/", chat.getStringExtra("web_url"))
    }

    @Test
    fun anAnnouncementLinkOpensSpecialForMeAndReportsTheCampaignPush() {
        val screen = open("moov://announcements")

        assertEquals(1, page(screen))
        // Each Firebase entry is a name at index 0 and a Bundle of parameters at index 1. single
        // fails if the campaign push is logged zero times or more than once.
        val event = RecordedAnalytics.firebase.single { it[0] == "Campaign_push" }[1] as android.os.Bundle
        assertEquals("AND", event.getString("device_type"))
    }

    @Test
    fun aTappedNotificationOpensItsLink() {
        // The push carries a link. Tapping its notification yields the intent it saved, which is
        // then opened like any other link.
        PushDevice.push(backend, "title=\"New campaigns\" body=\"Two new offers\" link=moov://campaigns")

        assertEquals("special for me", 1, page(open(PushDevice.tapNotification())))
    }

    @Test
    fun aClearingPushTakesTheAppsNotificationsOffTheShade() {
        open("moov://map")
        PushDevice.push(backend, "title=\"Car reserved\" body=\"Walk to your car\"")
        val shade = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The first push, which has no type, posts one notification to the shade.
        assertEquals(1, shade.size())

        // The typed push that follows leaves the shade empty, so it takes the earlier notification
        // away and posts none of its own.
        PushDevice.push(backend, "push_type_id=9 title=\"Rental ended\" body=\"Thank you\"")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shade.size())
    }

    @Test
    fun aTypedPushShowsItsToastOverTheMap() {
        val screen = open("moov://map")
        PushDevice.push(backend, "push_type_id=7 title=\"Rental started\" body=\"Have a good trip\"")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = mutableListOf<String>()
        // Walks the view tree and gathers the text of every shown TextView, so the toast is found
        // wherever the screen adds it.
        fun collect(v: View) {
            if (v is TextView && v.isShown) shown += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rental started", "Have a good trip")))
        // The backend recorded the push as well, and its last record holds this title.
        assertEquals("Rental started", backend.store.pushes.last().get("title").asString)
    }
}
