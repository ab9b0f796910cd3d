/*
 * Base class for the map tests. Its companion starts one backend per test class and points the
 * app's URL system properties at it. signIn writes a customer and an issued token into both the
 * backend and the app's preferences. openMap sets the device location and builds MainActivity, and
 * tearDown settles the backend and stops Koin. The other helpers read markers, the MapFragment and
 * the car sheet from that activity, so openMap must run before them.
 */
package com.allenia.moov.map

import com.allenia.moov.waitFor
import android.os.Looper
import android.view.View
import com.allenia.moov.backend.Backend
import com.allenia.moov.screens.RentTest
import androidx.lifecycle.ViewModelProvider
import com.allenia.moov.network.responses.Token
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.map.MapFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences
import com.allenia.moov.ui.main.MainViewModel
import unnamed.VehicleDetailSheetBinding
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen on the backend stand-in, at a place in Kadıköy, and what the tests do on it. */
open class MapScreen {
    companion object {
        lateinit var backend: Backend
        /**
         * Each property rc.<key> receives the backend's URL for the named host; for example,
         * rc.BASE_URL gets the URL for api.
         */
        private val hosts = mapOf("BASE_URL" to "api", "SEARCH_URL" to "search", "LOGIN_URL" to "login",
            "REGISTER_URL" to "register", "PAYMENT_URL" to "payment")

        fun startBackend() {
            backend = Backend.start(0)
            hosts.forEach { (key, host) -> System.setProperty("rc.$key", backend.url(host)) }
            System.setProperty("places.url", backend.url("places"))
        }

        fun stopBackend() {
            hosts.keys.forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    lateinit var activity: MainActivity

    /**
     * A signed-in, approved customer who can rent: the backend knows the user and its token, the
     * app keeps both as after a login.
     */
    fun signIn(id: String = "u-map") {
        val json = """{"id":"$id","customer_id":"c-$id","phone":"05321112233","email":"$id@mail.test",
            "customer":{"id":"c-$id","is_approved":true,"is_active":true,"can_rent":{"result":true,"detail":"","status":"OK"}}}"""
        backend.store.users[id] = JsonParser.parseString(json).asJsonObject
        // The token comes from the backend's own store, so the app's requests carry one it
        // accepts.
        val issued = backend.store.issueToken(id)
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setToken(Token(issued.get("access_token").asString, issued.get("refresh_token").asString, "Bearer", 3600))
        // commit rather than apply, so the user is written before the activity reads it.
        preferences.prefs.edit().putString("user", json).commit()
    }

    /**
     * stopKoin lets the next test's application start Koin again.
     */
    fun tearDown() { com.allenia.moov.settle(backend); stopKoin() }

    /** The app's main screen opens with the device at a place near the seed's cars. */
    fun openMap(waitForCars: Boolean = true): MainActivity {
        RentTest.standAt(40.9900, 29.0280)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (waitForCars) waitFor("the cars") { markers().any { it.startsWith("car ") } }
        return activity
    }

    /**
     * A map that is not shown yet counts as no markers, so waitFor loops keep polling instead of
     * failing.
     */
    fun markers(): List<String> = try { MapSteps.markers(activity) } catch (e: AssertionError) { emptyList() }

    /**
     * For "car 34 ABC 101 at 40.99,29.02", the plate is the text from index 4 up to " at ", which
     * is 34 ABC 101.
     */
    fun plates(): Set<String> = markers().filter { it.startsWith("car ") }.map { it.substring(4, it.indexOf(" at ")) }.toSet()


    fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Idling runs the work the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The map page of the main screen, once it is there. */
    fun mapFragment(): MapFragment? {
        // Child fragment managers are searched too, so a MapFragment nested inside another
        // fragment is found.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).firstNotNullOfOrNull { it as? MapFragment }
    }

    /** The car's sheet, once it is shown. */
    fun sheet(): VehicleDetailSheetBinding? = ViewModelProvider(activity)[MainViewModel::class.java].vehicleInfo.value
}
