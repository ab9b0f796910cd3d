/*
 * Robolectric tests of the map for a guest who is not signed in. Each test opens the main screen
 * at the fixed place, waits for the car markers and reads plates from their descriptions. A marker
 * tap opens the car sheet, whose plate, name and prices are checked. A second tap shows that the
 * same sheet binding is reused with the electric indicator switched. The automatic filter leaves
 * two cars.
 */
package com.allenia.moov.map

import com.allenia.moov.seen
import com.allenia.moov.waitFor
import com.allenia.moov.R
import android.view.View
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.VehicleDetailSheetBindingImpl

/** The map of cars around a guest: the seed's cars by place, the vehicle sheet, the filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
class MapTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    @Test
    fun theCarsAroundTheUserAppearAndATapOpensTheCarsSheetWithItsPrice() {
        openMap()
        // the seed's car in Ankara is too far away
        waitFor("the cars around") { plates() == setOf("34 ABC 101", "34 DEF 202", "34 GHI 303", "34 JKL 404") }

        MapSteps.tap(activity, "34 ABC 101")
        waitFor("the sheet") { sheet()?.plateText?.text?.toString() == "34 ABC 101" }
        assertEquals("Renault Clio", sheet()!!.vehicleNameText.text.toString())
        assertEquals("7.50 TL", sheet()!!.priceDescription.text.toString())
        assertEquals("390 TL", sheet()!!.packagePriceText.text.toString())
        waitFor("the price and the rent button on the screen") { seen(sheet()!!.priceDescription) && seen(sheet()!!.rentButton) }
    }

    @Test
    fun theSheetShowsTheElectricIndicatorOfTheTappedCar() {
        openMap()
        MapSteps.tap(activity, "34 ABC 101")
        waitFor("the sheet") { sheet()?.plateText?.text?.toString() == "34 ABC 101" }
        // The binding is kept before the second tap; checking this same object afterwards proves
        // the sheet was updated in place.
        val electric = (sheet() as VehicleDetailSheetBindingImpl).progressView
        assertEquals(View.GONE, electric.visibility)
        // the ID.4 is electric; only the selected car changed, the sheet's view model stays
        MapSteps.tap(activity, "34 GHI 303")
        waitFor("the ID.4's sheet") { sheet()?.plateText?.text?.toString() == "34 GHI 303" }
        assertEquals(View.VISIBLE, electric.visibility)
    }

    @Test
    fun theFiltersLeaveOnlyTheCarsThatPass() {
        openMap()
        tap(R.id.filter_button)
        tap(R.id.filter_automatic)
        tap(R.id.filter_apply)
        // Waited for, because the filtered cars arrive asynchronously after apply.
        waitFor("the filtered cars") { plates() == setOf("34 DEF 202", "34 GHI 303") }
    }
}
