/*
 * Drives the map screen's radar under Robolectric against a local backend that lives for the whole
 * class: startBackend runs once before the first test, stopBackend once after the last, and
 * tearDown after each test. The signed-in tests sign in before opening the map, then tap the radar
 * controls and check two things: the radar the backend stored, and the circles on the Google map.
 * The backend is read through MapRoutes.of(backend) and keyed by user id, so the two signed-in
 * tests use different ids and cannot see each other's radar.
 */
package com.allenia.moov.map

import android.view.View
import com.allenia.moov.seen
import com.allenia.moov.waitFor
import com.allenia.moov.R
import com.allenia.moov.backend.MapRoutes
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.allenia.moov.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.robolectric.Robolectric
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The radar: a signed-in user asks to be told of a car in an area and time window, then stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
class RadarTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    @Test
    fun aRadarIsCreatedAtTheUsersPlaceAndDeleted() {
        signIn("u-radar")
        openMap()
        tap(R.id.radar)
        // The sheet is known to be up once its save button is seen, and the gearbox toggles are
        // read only after that.
        waitFor("the radar's sheet on the screen") { seen(activity.findViewById(R.id.radar_save)!!) }
        // no gearbox is drawn chosen before a choice; Manual chosen, the radar looks for manual cars only
        assertEquals(listOf(false, false), listOf(R.id.radar_map_toggle, R.id.radar_automatic).map { activity.findViewById<View>(it)!!.isSelected })
        tap(R.id.radar_map_toggle)
        waitFor("Manual chosen") { activity.findViewById<View>(R.id.radar_map_toggle)!!.isSelected }
        tap(R.id.radar_save)
        // Saving is asynchronous, so the backend is polled until it holds a radar for this user
        // before the radar is read.
        waitFor("the radar") { MapRoutes.of(backend).radarOf("u-radar") != null }
        val radar = MapRoutes.of(backend).radarOf("u-radar")!!
        // The Manual toggle reaches the backend as a JSON array holding the one string "manuel".
        // The latitude 40.99 is expected for the user's place, and 120 minutes is stored with no
        // window chosen in the test.
        assertEquals("[\"manuel\"]", radar.getAsJsonObject("request_data").get("gear_type").toString())
        assertEquals(40.99, radar.getAsJsonObject("request_data").getAsJsonObject("pin_location").get("lat").asDouble, 1e-6)
        assertEquals(120, radar.get("duration_in_minutes").asInt)
        waitFor("the radar's circle") { MapSteps.mapView(activity).googleMap!!.circles.isNotEmpty() }

        // Deletion is confirmed from the backend: the poll ends once this user's radar is gone.
        tap(R.id.radar_delete)
        waitFor("the radar deleted") { MapRoutes.of(backend).radarOf("u-radar") == null }
        assertNull(MapRoutes.of(backend).radarOf("u-radar"))
    }

    @Test
    fun deletingTheRadarTakesOnlyItsCircleOffTheMap() {
        signIn("u-radar-2")
        openMap()
        tap(R.id.radar)
        // No gearbox is chosen here, and no wait separates opening the sheet from saving it.
        tap(R.id.radar_save)
        // The map is fetched once, and this same instance is polled for its circles, markers and
        // polygons.
        val map = MapSteps.mapView(activity).googleMap!!
        waitFor("the radar's circle") { map.circles.isNotEmpty() }
        tap(R.id.radar_delete)
        waitFor("the radar's circle gone") { map.circles.isEmpty() }
        // the cars and the service area stay on the map
        waitFor("the cars") { markers().isNotEmpty() && map.polygons.isNotEmpty() }
    }

    @Test
    fun withoutTheLocationPermissionTheRadarItemOnlyHidesTheSheets() {
        // The screen is built directly, with no sign-in, no openMap and nothing granting the
        // location permission. It is stored in the inherited activity field, so the findViewById
        // calls below read this screen.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(R.id.radar)
        // The bottom navigation still moves to the radar item, while the radar's bottom sheet
        // stays in STATE_HIDDEN.
        assertEquals(R.id.radar, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, mapFragment()!!.radarViewBottomSheetBehavior.state)
    }
}
