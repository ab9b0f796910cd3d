/*
 * Checks reservations against a test backend. A rent is put straight to the rent route with the
 * signed-in user's token, then the map is opened without waiting for its cars, and the test reads
 * the waiting car's view, the cleanliness banner, another car's sheet and the countdown. The
 * backend's payment flag decides the route's answer, so setPaymentMade must come before any
 * reservation meant to succeed. One test edits the stored rent in the backend before the map
 * opens, so the app reads the edited values on its first load.
 */
package com.allenia.moov.map

import com.allenia.moov.seen
import com.allenia.moov.waitFor
import android.os.Looper
import android.view.View
import com.allenia.moov.backend.MapRoutes
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import org.robolectric.Shadows.shadowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.AppPreferences
import org.robolectric.RuntimeEnvironment

/** A reservation: it holds its car, and the main screen shows the reserved car waiting. */
@RunWith(RobolectricTestRunner::class)
class ReservationTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /**
     * Sends the reservation as the app's rent request would, with a fixed package and payment
     * profile, and returns only the HTTP status; use closes the response.
     */
    private fun reserve(vehicleId: String): Int {
        // The token comes from the app's saved preferences, so signIn must run first or the !!
        // throws.
        val token = AppPreferences(RuntimeEnvironment.getApplication()).getToken()!!.accessToken
        val body = """{"vehicle_id":"$vehicleId","package_id":101,"payment_profile_id":"pp-1"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.url("api") + "v1/rent/?rent_type=RENT").put(body).header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    @Test
    fun aReservationIsUnpaidUntilThePaymentIsMadeThenItHoldsItsCarAndTheMapShowsItWaiting() {
        signIn("u-res")
        // Before the payment flag is set the route answers 402; the same car then reserves with
        // 200, so the first call held nothing.
        assertEquals(402, reserve("v-1"))
        MapRoutes.of(backend).setPaymentMade("u-res")
        assertEquals(200, reserve("v-1"))

        // waitForCars is off because the held car is shown as the waiting car, not among the map's
        // cars.
        openMap(waitForCars = false)
        waitFor("the waiting car") { activityWaitingName() == "Renault Clio" }
        // The held car's plate must not be among the plates on the map.
        assertFalse(plates().contains("34 ABC 101"))
    }

    @Test
    fun theReservedCarsCleanlinessBannerOpensTheRatingThatLeadsIntoTheStartRentFlow() {
        signIn("u-clean")
        // The price rules as the splash keeps them: the car's rule (1) is a cleaning one.
        Hawk.put("price_rule", """[{"id":1,"sub_rule":"cleaning"}]""")
        MapRoutes.of(backend).setPaymentMade("u-clean")
        assertEquals(200, reserve("v-2"))

        openMap(waitForCars = false)
        waitFor("the cleanliness banner") { mapFragment()?.binding?.cleanlinessLayout?.visibility == View.VISIBLE }
        mapFragment()!!.binding.cleanlinessLayout.performClick()
        // The click's work is posted to the main looper; idling it runs that work, so the started
        // activity is recorded.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CleanlinessFlowActivity::class.java.name, started.component!!.className)
        // The rent is passed as a JSON string extra, so it is parsed to check which car the flow
        // is for.
        val rent = JsonParser.parseString(started.getStringExtra("rent_info")).asJsonObject
        assertEquals("v-2", rent.get("vehicle_id").asString)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
    fun anotherCarTappedWhileAReservationIsHeldShowsThatCarsSheetAlone() {
        signIn("u-two")
        MapRoutes.of(backend).setPaymentMade("u-two")
        assertEquals(200, reserve("v-4"))
        openMap(waitForCars = false)
        waitFor("the waiting car") { activityWaitingName() == "Renault Clio" }

        MapSteps.tap(activity, "34 ABC 101")
        // Both the plate and the rent button must show, so a sheet that is still filling in does
        // not pass.
        waitFor("the tapped car's sheet") { sheet()?.plateText?.text?.toString() == "34 ABC 101" && seen(sheet()!!.rentButton) }
        // The waiting car's sheet is hidden and its view is not seen, so only the tapped car's
        // sheet remains.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, mapFragment()!!.waitingVehicleBottomSheetBehavior.state)
        assertFalse(seen(mapFragment()!!.binding.waitingVehicleView.root))
    }

    @Test
    fun theReservedCarsCountdownReadsTheServersSixDigitFractionAsMicroseconds() {
        signIn("u-walk")
        MapRoutes.of(backend).setPaymentMade("u-walk")
        assertEquals(200, reserve("v-3"))
        // The server's times carry microseconds, and the car is a 15-minute walk away.
        val rent = backend.store.rents.values.single { it["customer"]?.asString == "u-walk" }
        // Appending .999999 gives start_at a six-digit fraction; read as microseconds, it adds
        // less than one second.
        rent.addProperty("start_at", rent["start_at"].asString + ".999999")
        rent["vehicle_info"].asJsonObject.addProperty("walk_time", 15)

        openMap(waitForCars = false)
        val timer = { mapFragment()?.binding?.waitingVehicleView?.rentTimer?.text?.toString().orEmpty() }
        waitFor("the countdown") { timer().matches(Regex("\\d\\d:\\d\\d")) }
        // Both strings are two-digit minutes and seconds, so string order matches time order;
        // 15:01 allows one second past the 15-minute walk for the fraction.
        assertTrue(timer(), timer() <= "15:01")
    }

    /**
     * Null when the fragment, binding or view is missing, so waitFor keeps polling instead of
     * failing.
     */
    private fun activityWaitingName(): String? = mapFragment()?.binding?.waitingVehicleView?.vehicleName?.text?.toString()?.trim()
}
