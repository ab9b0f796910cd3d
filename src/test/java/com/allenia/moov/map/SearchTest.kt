/*
 * Exercises the map's address search as a guest: there is no sign-in step, the backend is started
 * once for the class, and tearDown runs after each test. searchModa opens the map, taps the banner
 * so that AddressSearchFragment appears as a child of MapFragment, types "Moda" and taps the
 * single result. The first two tests then check what MapFragment shows for that choice. The
 * drop-zone test instead stubs one backend route before the map opens, then checks that the search
 * fragment's own map draws the returned zone as a tagged polygon.
 */
package com.allenia.moov.map

import android.view.View
import com.allenia.moov.waitFor
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.text.Spanned
import android.text.style.ClickableSpan
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import org.robolectric.Shadows.shadowOf
import com.allenia.moov.ui.main.map.MapFragment
import com.allenia.moov.backend.Backend
import com.allenia.moov.network.responses.DropZoneResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.AddressSearchFragment
import unnamed.RouteSuggestFragment
import unnamed.SheetBindingImpl

/** A guest searches an address from the map: the trip's route and its suggestions show on the map. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    @Test
    fun aChosenAddressShowsItsRouteSuggestionAndTheTripsRouteOnTheMap() {
        val map = searchModa()

        // The route card appears only after the chosen address is handled, so its visibility is
        // polled before its title is read.
        waitFor("the route card") { map.binding.routeSuggestionsCard.visibility == View.VISIBLE }
        assertEquals("Packages for your trip to Moda Sahili", map.binding.routeSuggestionsTitle.text.toString())
        waitFor("the trip's route") { MapSteps.mapView(activity).googleMap!!.polylines.isNotEmpty() }
        // The trip's route must end at the chosen address. LatLng equality compares both doubles
        // exactly, so the last point of the last polyline must be 40.983, 29.026 with no rounding.
        assertEquals(LatLng(40.983, 29.026), MapSteps.mapView(activity).googleMap!!.polylines.last().points.last())
    }

    @Test
    fun theRouteCardOpensItsSuggestionsAndALinkInOneOpensItsPage() {
        val map = searchModa()
        waitFor("the route card") { map.binding.routeSuggestionsCard.visibility == View.VISIBLE }

        map.binding.routeSuggestionsCard.performClick()
        // The sheet is looked up by TAG in MapFragment's child fragment manager. The safe calls
        // keep the poll going while the fragment, its binding or its list is absent, until the
        // list has laid out two rows.
        waitFor("the route sheet") { (map.childFragmentManager.findFragmentByTag(RouteSuggestFragment.TAG) as RouteSuggestFragment?)?.viewBinding?.recyclerView?.childCount == 2 }
        val sheet = map.childFragmentManager.findFragmentByTag(RouteSuggestFragment.TAG) as RouteSuggestFragment
        // binding is cast to SheetBindingImpl to reach the subtitle view.
        assertEquals("Cars near you with a package that fits the trip.", (sheet.binding as SheetBindingImpl).subtitleTextView.text.toString())
        val row = sheet.binding.recyclerView.getChildAt(0).findViewById<android.widget.TextView>(com.allenia.moov.R.id.textView)!!
        // The row's text must be a Spanned holding exactly one ClickableSpan, since single()
        // throws on none or several. onClick is then called directly with the row as its view,
        // with no touch event.
        val text = row.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(row)
        // peekNextStartedActivity reads without consuming, so nextStartedActivity below still
        // returns this same intent.
        waitFor("the web page screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileFlowActivity::class.java.name, page.component!!.className)
        // The page address is the backend's api URL with route-packages appended, passed in the
        // web_url extra.
        assertEquals(backend.url("api") + "route-packages", page.getStringExtra("web_url"))
    }

    /** A drop zone whose style has fractional numbers (opacity 0.5, weight 2.5) is drawn on the search's map. */
    @Test
    fun aDropZoneWithAFractionalStyleIsDrawnOnTheSearchMap() {
        // GeoJSON lists longitude before latitude, so the first position [29.02,40.98] is
        // longitude 29.02, latitude 40.98. The fractional properties are opacity 0.5, smoothFactor
        // 1.5 and weight 2.5.
        val zone = """[{"id":7,"area":{"type":"FeatureCollection","features":[{"type":"Feature",
            "properties":{"opacity":0.5,"smoothFactor":1.5,"weight":2.5},
            "geometry":{"type":"Polygon","coordinates":[[[29.02,40.98],[29.03,40.98],[29.03,40.99]]]}}]},
            "area_info":{"content_id":1,"description":"Leave the car here","title":"Moda"},
            "price_info":{"amount":10.0,"amount_type":"discount"}}]"""
        // The stub answers the drop-zone POST with an object whose data member is the zone array.
        // It is registered before openMap, so it is in place before the map screen opens.
        backend.route("POST", "api", "v1/service-area/special-area/drop-zone") { Backend.Response.ok(JsonObject().apply { add("data", JsonParser.parseString(zone)) }) }
        openMap()
        val map = mapFragment()!!
        map.binding.bannerLayout.performClick()
        waitFor("the address search") { map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.isResumed == true }
        val search = map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG) as AddressSearchFragment
        // googleMap and polygons use safe calls because the search map may not be ready yet; the
        // wait ends once any polygon carries a DropZone as its tag.
        waitFor("the drop zone") { search.binding.mapView.googleMap?.polygons?.any { it.tag is DropZoneResponse.DropZone } == true }
    }

    /** The map's address search: "Moda" typed, its one address chosen. */
    private fun searchModa(): MapFragment {
        openMap()
        val map = mapFragment()!!
        map.binding.bannerLayout.performClick()
        // The poll waits for isResumed rather than mere presence, so the binding read next belongs
        // to a fragment whose view exists.
        waitFor("the address search") { map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.isResumed == true }
        val search = map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG) as AddressSearchFragment
        search.binding.editText.setText("Moda")
        // Exactly one address row must be listed before the tap; any other count keeps the wait
        // going.
        waitFor("the addresses") { search.binding.recyclerView.childCount == 1 }
        search.binding.recyclerView.getChildAt(0).performClick()
        return map
    }
}
