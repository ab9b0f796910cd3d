/*
 * Checks the map's address search as a guest. searchModa opens the map, taps the banner to open
 * the address search child fragment, types a query and picks its single result; each test then
 * waits on the map fragment's views and the map's polylines. The second test follows the route
 * card into the route suggestion sheet and fires the link span in its first row. It then checks
 * the started page activity and its URL extra.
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

        waitFor("the route card") { map.binding.routeSuggestionsCard.visibility == View.VISIBLE }
        // The card's title names the chosen address.
        assertEquals("Packages for your trip to Moda Sahili", map.binding.routeSuggestionsTitle.text.toString())
        waitFor("the trip's route") { MapSteps.mapView(activity).googleMap!!.polylines.isNotEmpty() }
        // LatLng equality compares exact coordinates, so the trip's route must end on the chosen
        // address's point, not near it.
        assertEquals(LatLng(40.983, 29.026), MapSteps.mapView(activity).googleMap!!.polylines.last().points.last())
    }

    @Test
    fun theRouteCardOpensItsSuggestionsAndALinkInOneOpensItsPage() {
        val map = searchModa()
        waitFor("the route card") { map.binding.routeSuggestionsCard.visibility == View.VISIBLE }

        map.binding.routeSuggestionsCard.performClick()
        // The nullable cast gives null while the sheet is absent, so the wait goes on until its
        // list shows two rows.
        waitFor("the route sheet") { (map.childFragmentManager.findFragmentByTag(RouteSuggestFragment.TAG) as RouteSuggestFragment?)?.viewBinding?.recyclerView?.childCount == 2 }
        val sheet = map.childFragmentManager.findFragmentByTag(RouteSuggestFragment.TAG) as RouteSuggestFragment
        // The subtitle view is read through SheetBindingImpl, so the binding is cast to it.
        assertEquals("Cars near you with a package that fits the trip.", (sheet.binding as SheetBindingImpl).subtitleTextView.text.toString())
        val row = sheet.binding.recyclerView.getChildAt(0).findViewById<android.widget.TextView>(com.allenia.moov.R.id.textView)!!
        val text = row.text as Spanned
        // single fails unless the row holds exactly one clickable span; calling onClick directly
        // does what a tap on the link would.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(row)
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        waitFor("the web page screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileFlowActivity::class.java.name, page.component!!.className)
        assertEquals(backend.url("api") + "route-packages", page.getStringExtra("web_url"))
    }

    /** The map's address search: "Moda" typed, its one address chosen. */
    private fun searchModa(): MapFragment {
        openMap()
        val map = mapFragment()!!
        map.binding.bannerLayout.performClick()
        // isResumed means the fragment's views exist, so its binding can be read below.
        waitFor("the address search") { map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.isResumed == true }
        val search = map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG) as AddressSearchFragment
        search.binding.editText.setText("Moda")
        // Setting the text starts the search; exactly one row means its answer has come back.
        waitFor("the addresses") { search.binding.recyclerView.childCount == 1 }
        search.binding.recyclerView.getChildAt(0).performClick()
        return map
    }
}
