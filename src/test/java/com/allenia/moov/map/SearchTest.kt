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
import unnamed.AddressSearchFragment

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
        openMap()
        val map = mapFragment()!!
        map.binding.bannerLayout.performClick()
        waitFor("the address search") { map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.isResumed == true }
        val search = map.childFragmentManager.findFragmentByTag(AddressSearchFragment.TAG) as AddressSearchFragment

        search.binding.editText.setText("Moda")
        waitFor("the addresses") { search.binding.recyclerView.childCount == 1 }
        search.binding.recyclerView.getChildAt(0).performClick()

        waitFor("the route card") { map.binding.routeSuggestionsCard.visibility == View.VISIBLE }
        assertEquals("Packages for your trip to Moda Sahili", map.binding.routeSuggestionsTitle.text.toString())
        waitFor("the trip's route") { MapSteps.mapView(activity).googleMap!!.polylines.isNotEmpty() }
        assertEquals(LatLng(40.983, 29.026), MapSteps.mapView(activity).googleMap!!.polylines.last().points.last())
    }
}
