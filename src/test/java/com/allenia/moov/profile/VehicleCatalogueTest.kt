/*
 * Opens the profile flow at VEHICLE_LIST and checks the catalogue against the backend's two
 * models. The second row names one model, and tapping the first shows its detail with packages and
 * a price. Expanding the detail reveals a nested list of price rows.
 */
package com.allenia.moov.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle catalogue lists the models the backend holds; a model opens its detail with its prices and packages. */
@RunWith(RobolectricTestRunner::class)
class VehicleCatalogueTest : ProfileScreens() {

    @Test
    fun aModelOpensItsDetailWithItsPricesAndPackages() {
        val screen = profileFlow(ProfileFlowDestination.VEHICLE_LIST)
        val list = screen.findViewById<RecyclerView>(R.id.vehicle_recycler_view)!!
        waitUntil { list.adapter?.itemCount == 2 }
        assertTrue(texts(row(list, 1)).contains("Egea"))

        row(list, 0).performClick()
        val detail = screen.window.decorView
        waitUntil { texts(detail).contains("Günlük paket") }
        // The whole text list is the failure message, so a mismatch shows what the detail did
        // show.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Clio", "Günlük paket", "1.100 TL")))

        detail.findViewById<View>(R.id.expandable_layout)!!.performClick()
        val prices = detail.findViewById<View>(R.id.expanded_layout)!!
        assertEquals(View.VISIBLE, prices.visibility)
        // The expanded layout must be a ViewGroup whose first child is the RecyclerView of prices;
        // the casts fail the test otherwise.
        val priceRows = (prices as android.view.ViewGroup).getChildAt(0) as RecyclerView
        // each price row: its name and its price
        assertEquals(listOf("Dakika", "4.5 TL"), texts(row(priceRows, 0)))
    }
}
