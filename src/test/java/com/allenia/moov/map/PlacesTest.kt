/*
 * Robolectric tests of places and the service area. The first test opens the map and waits for the
 * service-area polygon. It then opens the place buttons through main_button and toggles parking,
 * charge points and car wash, counting markers by the "<type> place" descriptions that MapSteps
 * gives. It ends by tapping a wash marker and checking that place's sheet. The second test builds
 * ServiceZoneActivity on its own and checks its polygon and close button.
 */
package com.allenia.moov.map

import com.allenia.moov.seen
import com.allenia.moov.waitFor
import com.allenia.moov.R
import android.view.View
import com.allenia.moov.ui.main.service_zone.ServiceZoneActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The points of interest a guest turns on and off with the places buttons, and the service area (on the map and on its own screen). */
@RunWith(RobolectricTestRunner::class)
class PlacesTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /**
     * Counts markers such as "PARK place at ...", so kind must match the item's type exactly,
     * including case.
     */
    private fun places(kind: String) = markers().count { it.startsWith("$kind place") }

    @Test
    fun eachPlacesButtonShowsItsKindOfPlaceAndTakesItAwayAgainOverTheServiceArea() {
        openMap()
        waitFor("the service area") { MapSteps.mapView(activity).googleMap!!.polygons.isNotEmpty() }

        tap(R.id.main_button)
        tap(R.id.park_button)
        waitFor("the parking places") { places("PARK") == 2 }
        tap(R.id.charge_point_button)
        waitFor("the charge points") { places("CHARGE") == 2 }
        assertEquals(2, places("PARK"))

        tap(R.id.park_button)
        waitFor("the parking places gone") { places("PARK") == 0 }
        // Charge points stay at 2: turning parking off removes only its own kind.
        assertTrue(places("CHARGE") == 2)

        // a place's marker opens its sheet with the place (the sheets open COLLAPSED: their peek shows them)
        tap(R.id.car_wash_button)
        MapSteps.tap(activity, "WASH")
        val wash = mapFragment()!!.binding.carWashView
        waitFor("the car wash's sheet") { wash.subtitleText.text.toString() == "Oto Yıkama Fikirtepe" && seen(wash.subtitleText) && seen(wash.priceText) }
    }

    @Test
    fun theServiceZoneScreenDrawsTheServiceAreaAndCloses() {
        // Built with no intent and no sign-in, so the screen loads the service area by itself.
        val zone = Robolectric.buildActivity(ServiceZoneActivity::class.java).setup().get()
        waitFor("the service area") { zone.binding.mapView.googleMap?.polygons?.isNotEmpty() == true }
        zone.binding.closeButton.findViewById<View>(R.id.modal_close_button_image)!!.performClick()
        assertTrue(zone.isFinishing)
    }
}
