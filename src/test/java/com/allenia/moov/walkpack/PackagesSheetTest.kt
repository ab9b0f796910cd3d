/*
 * Checks that a car sheet's features row opens the packages sheet and that the package ticked
 * there reaches the checkout. The test stores a device id, chooses the packaged-trip option so the
 * view model loads packages, and lays the list out by hand so its rows exist. It then ticks the
 * second row, confirms, taps rent, and reads the arg_package JSON extra of the started checkout
 * intent.
 */
package com.allenia.moov.walkpack

import android.os.Looper
import com.allenia.moov.map.MapScreen
import com.allenia.moov.map.MapSteps
import com.allenia.moov.R
import com.allenia.moov.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.google.gson.JsonParser
import com.allenia.moov.ui.main.order.OrderActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PackagesFragment
import unnamed.AppPreferences
import org.robolectric.RuntimeEnvironment

/** A car's sheet: its features row opens the packages sheet; the package picked there is the one the checkout gets. */
@RunWith(RobolectricTestRunner::class)
class PackagesSheetTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /**
     * Gives null rather than throwing before the sheet opens, once it closes, or while the map
     * fragment is absent.
     */
    private fun packages() = mapFragment()?.childFragmentManager?.findFragmentByTag("PackagesFragment") as? PackagesFragment

    private fun clickInside(view: android.view.View) {
        // Depth-first search for the first view, itself or a descendant, that has an
        // OnClickListener, since the outer view of a compound button may hold none.
        fun clickable(v: android.view.View): android.view.View? = if (v.hasOnClickListeners()) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(view)!!.performClick()
        // Runs what the click posted to the main looper before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFeaturesRowOpensThePackagesAndThePickedOneGoesToTheCheckout() {
        signIn("u-pack")
        // the device's id, as the splash keeps it
        AppPreferences(RuntimeEnvironment.getApplication()).prefs.edit().putString("uuid", "device-pack").commit()
        openMap()
        MapSteps.tap(activity, "34 ABC 101")
        waitFor("the sheet") { sheet()?.plateText?.text?.toString() == "34 ABC 101" }
        // the packaged-trip option loads the car's packages
        sheet()!!.packagePriceOption.performClick()
        waitFor("the car's packages") { mapFragment()!!.viewModel.packages.value != null }
        sheet()!!.featuresLayout.performClick()
        // Elvis binds tighter than comparison, so this reads as (itemCount ?: 0) > 0, and a
        // missing adapter counts as zero rows.
        waitFor("the packages sheet") { packages()?.binding?.list?.adapter?.itemCount ?: 0 > 0 }
        val list = packages()!!.binding.list
        // An explicit measure and layout at 720x1280 make the RecyclerView create its row views,
        // so getChildAt(1) exists.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.getChildAt(1).findViewById<android.view.View>(R.id.check_box)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickInside(packages()!!.binding.secondButton)
        // the sheet closes and the car's checkout gets the package picked (the second row: 103, "1 gün")
        assertNull(packages())
        clickInside(sheet()!!.rentButton)
        // peek leaves the recorded intent in place, so the next line can read the same one.
        waitFor("the checkout") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(OrderActivity::class.java.name, intent.component!!.className)
        assertEquals(103, JsonParser.parseString(intent.getStringExtra("arg_package")).asJsonObject.get("id").asInt)
    }
}
