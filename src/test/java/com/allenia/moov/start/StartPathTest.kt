/*
 * Drives the app's start from the launcher intent through PreLoginActivity, against one Backend
 * shared by the whole class. The backend's URLs reach the app as rc.* system properties read as
 * Remote Config values. APP_VERSION_INFO is set per test by versionInfo and cleared in tearDown.
 * tearDown also calls settle on the backend and stops Koin, so each test starts with a fresh
 * dependency graph. The tests read app state through the Koin-held AppPreferences and
 * CancelRentRepository and backend state through its store. They cover a first start, guest
 * browsing, the forced and optional update dialogs, and a stored session being renewed or refused.
 */
package com.allenia.moov.start

import com.allenia.moov.waitFor
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.allenia.moov.R
import com.allenia.moov.backend.Backend
import com.allenia.moov.backend.StartRoutes
import com.allenia.moov.network.responses.Token
import androidx.fragment.app.Fragment
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.map.MapFragment
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.ui.prelogin.PreLoginDestination
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.widget.TextView
import unnamed.AppPreferences
import unnamed.CancelRentRepository
import unnamed.JailbreakDetector
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The app's start from the launcher, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    companion object {
        private lateinit var backend: Backend
        /**
         * Each Remote Config key maps to the backend path it should point at. For example,
         * startBackend sets rc.LOGIN_URL to backend.url("login").
         */
        private val settings = mapOf("BASE_URL" to "api", "LOGIN_URL" to "login", "REGISTER_URL" to "register",
            "SEARCH_URL" to "search")

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            settings.forEach { (key, host) -> System.setProperty("rc.$key", backend.url(host)) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Clears exactly the keys set in startBackend, so later test classes never see this
            // backend's URLs.
            settings.keys.forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    /**
     * The getter looks up AppPreferences in Koin on every access. tearDown's stopKoin discards the
     * graph, and each test's app start builds a new one.
     */
    private val preferences get() = GlobalContext.get().get<AppPreferences>()

    @After
    fun tearDown() {
        System.clearProperty("rc.APP_VERSION_INFO")
        com.allenia.moov.settle(backend)
        stopKoin()
    }

    /** The Remote Config setting of APP_VERSION_INFO, fetched (the application has started already). */
    private fun versionInfo(min: String, max: String) {
        System.setProperty("rc.APP_VERSION_INFO",
            """{"android_min_version":"$min","android_max_version":"$max","android_url":"https://store.example/moov"}""")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    private fun launch(): PreLoginActivity {
        val app = RuntimeEnvironment.getApplication()
        // Uses the app's own launcher intent, so the start runs as it would from the app icon. The
        // !! fails the test if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume and makes it visible before
        // the test looks at it.
        return Robolectric.buildActivity(PreLoginActivity::class.java, intent).setup().get()
    }


    private fun registeredDevice(): JsonObject? {
        // The backend knows the device by the uuid the app keeps in its preferences. When
        // JailbreakDetector reports a jailbroken device, that id carries a -jailbroken suffix, so
        // the lookup builds the same id. The result may be null.
        val uuid = preferences.prefs.getString("uuid", null)
        val id = if (JailbreakDetector(RuntimeEnvironment.getApplication()).isJailbroken()) "$uuid-jailbroken" else uuid
        return StartRoutes.of(backend).device(id)
    }

    @Test
    fun aFirstStartRegistersTheDeviceAndGoesThroughOnboardingToWelcome() {
        val activity = launch()
        waitFor("onboarding") { activity.destination == PreLoginDestination.ONBOARDING }

        // By the time onboarding shows, the first start has already registered the device and
        // loaded the price rules 1, 2 and 3 into CancelRentRepository.
        assertEquals("android", registeredDevice()!!.get("market_store").asString)
        assertEquals(listOf(1, 2, 3), GlobalContext.get().get<CancelRentRepository>().priceRules.map { it.id })

        // Continuing from onboarding stores the onboarding flag. The next test sets that flag
        // itself to make the start go straight to welcome.
        activity.findViewById<View>(R.id.onboardingContinue)!!.performClick()
        waitFor("welcome") { activity.destination == PreLoginDestination.WELCOME }
        assertTrue(preferences.prefs.getBoolean("onboarding", false))
    }

    @Test
    fun browsingAsAGuestGoesThroughTheSlidesToTheMainScreenWithItsPagesAndBottomMenu() {
        // commit rather than apply, so the flag is written before launch reads it.
        preferences.prefs.edit().putBoolean("onboarding", true).commit()
        val welcome = launch()
        waitFor("welcome") { welcome.destination == PreLoginDestination.WELCOME }

        welcome.findViewById<View>(R.id.browseVehicles)!!.performClick()
        // Robolectric only records started activities, so each step takes the started intent and
        // builds the next activity from it by hand.
        val slidesIntent = shadowOf(welcome).nextStartedActivity
        val slides = Robolectric.buildActivity(PreLoginActivity::class.java, slidesIntent).setup().get()
        waitFor("the slides") { slides.destination == PreLoginDestination.SLIDE_ONBOARDING }

        slides.findViewById<View>(R.id.nextButton)!!.performClick()
        val mainIntent = shadowOf(slides).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        assertTrue(slides.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // Runs the main looper's pending tasks so the fragments added during setup are attached
        // and resumed before they are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertTrue(menu.isShown)
        assertEquals(listOf(R.id.map, R.id.earnCredits, R.id.radar, R.id.specialForme, R.id.profile),
            (0 until menu.menu.size()).map { menu.menu.getItem(it).itemId })
        val pager = main.findViewById<ViewPager>(R.id.view_pager)!!
        // The pager has three pages, fewer than the bottom menu's five items, and the start leaves
        // it on the first page.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        // Collects fragments at every depth through each child fragment manager, so a resumed
        // MapFragment counts wherever it sits in the tree.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        assertTrue(all(main.supportFragmentManager.fragments).any { it is MapFragment && it.isResumed })
    }

    @Test
    fun aMinimumVersionAboveTheAppsStopsTheStartAtTheForceUpdateDialog() {
        // A minimum of 6.4.0 lies above the app's version, so the update is forced. The next
        // test's 6.0.0 minimum, with the same 6.5.0 maximum, gives the optional dialog instead.
        versionInfo("6.4.0", "6.5.0")
        val activity = launch()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Update required", dialog.findViewById<TextView>(R.id.updateTitle)!!.text.toString())
        // The forced dialog has no negative button, so it cannot be dismissed.
        assertNull(dialog.findViewById<View>(R.id.btnNegative))
        // The start stops on SPLASH before the device is registered, which leaves deviceInfo null.
        assertEquals(PreLoginDestination.SPLASH, activity.destination)
        assertNull(preferences.deviceInfo)
    }

    @Test
    fun closingTheOptionalUpdateGoesOnWithTheStart() {
        versionInfo("6.0.0", "6.5.0")
        val activity = launch()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("A new version is out", dialog.findViewById<TextView>(R.id.updateTitle)!!.text.toString())

        // The negative button is a compound view, and the click has to reach its inner
        // R.id.button.
        dialog.findViewById<View>(R.id.btnNegative)!!.findViewById<View>(R.id.button)!!.performClick()
        waitFor("onboarding") { activity.destination == PreLoginDestination.ONBOARDING }
        assertFalse(dialog.isShowing)
        // Closing the optional dialog lets the start go on to register the device.
        assertNotNull(preferences.deviceInfo)
    }

    @Test
    fun aStoredSessionIsRenewedOrEndsAtWelcomeWhenTheRefreshIsRefused() {
        // A user and a token pair issued by the backend's store, saved as the app keeps them after
        // a login. With onboarding done, the start goes to the session check.
        backend.store.users["u1"] = JsonObject().apply { addProperty("id", "u1") }
        val issued = backend.store.issueToken("u1")
        val refresh = issued.get("refresh_token").asString
        preferences.prefs.edit().putBoolean("onboarding", true).commit()
        preferences.token = Token(issued.get("access_token").asString, refresh, "Bearer", 3600)

        val renewed = launch()
        // Either a started activity or the activity finishing ends the wait. The assertion that
        // follows requires finishing.
        waitFor("the main screen") { shadowOf(renewed).nextStartedActivity != null || renewed.isFinishing }
        assertTrue(renewed.isFinishing)
        // The refresh rotated the token: the used refresh token is gone from the store, and the
        // new one in preferences maps back to u1.
        assertFalse(backend.store.refreshTokens.containsKey(refresh))
        assertEquals("u1", backend.store.refreshTokens[preferences.token!!.refreshToken])

        // the same refresh token again: refused, so the session ends
        preferences.token = Token("old", refresh, "Bearer", 3600)
        val refused = launch()
        waitFor("welcome") { refused.destination == PreLoginDestination.WELCOME }
        // A refused refresh clears the stored token.
        assertNull(preferences.token)
    }
}
