package com.allenia.moov.map

import com.allenia.moov.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The points of interest a guest turns on and off with the places buttons, and the service area. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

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
        assertTrue(places("CHARGE") == 2)
    }
}
