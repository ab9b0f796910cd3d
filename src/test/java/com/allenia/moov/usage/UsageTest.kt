/*
 * Robolectric tests of a car's bottom sheet on the map and of two map controls, on a backend
 * started once per class. openCar runs the app from its first screen until preferences hold the
 * app config and the device id, opens the map, waits for the map view model's own app config, and
 * taps a plate to show the sheet. The tests find the tips and usage-time dialogs as child
 * fragments of the map fragment by tag, and they check the drop-zone card's tab switch and the
 * radar's date-time picker.
 */
package com.allenia.moov.usage

import android.view.View
import android.widget.TextView
import com.allenia.moov.R
import com.allenia.moov.map.MapScreen
import com.allenia.moov.map.MapSteps
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.seen
import com.allenia.moov.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.UsageTimesFragment
import unnamed.UsageTipsFragment

/** A car's sheet: its driving tips (the app config's usage tips) and its usage time (the car's packages' times). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
class UsageTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /** The app's start (its first screen keeps the device's id and the backend's app config), then a car's sheet. */
    private fun openCar() {
        // The built activity is not kept; building it only starts the app, which then stores the
        // config and the device id the next wait polls for.
        Robolectric.buildActivity(PreLoginActivity::class.java).setup()
        // The AppPreferences the app's Koin context provides, read by the test to see what the
        // start screen wrote.
        val preferences = GlobalContext.get().get<AppPreferences>()
        waitFor("the start") { preferences.appConfig != null && preferences.uuid != null }
        openMap()
        // the sheet takes the tips' title from the map's own app config, which comes on its own answer
        waitFor("the map's app config") { mapFragment()!!.viewModel.appConfig.value != null }
        MapSteps.tap(activity, "34 ABC 101")
        // Matching the plate text proves the tapped car's sheet is filled in, not merely shown.
        waitFor("the sheet") { sheet()?.plateText?.text?.toString() == "34 ABC 101" }
    }

    @Test
    fun theTipsRowOpensTheAppConfigsTips() {
        openCar()
        waitFor("the tips' title") { sheet()!!.drivingTipsText.text.toString() == "Before you drive" }
        sheet()!!.tipsLayout.performClick()
        var tips: UsageTipsFragment? = null
        // Assigned inside the poll, so the fragment found by its tag is kept once its dialog
        // shows; polling goes on while the fragment exists but its dialog is not yet showing.
        waitFor("the tips") { tips = mapFragment()!!.childFragmentManager.findFragmentByTag("UsageTipsFragment") as? UsageTipsFragment; tips?.dialog?.isShowing == true }
        val list = tips!!.binding.recyclerView
        // The RecyclerView's rows exist only after a layout pass, so the test waits for two
        // children before reading their text.
        waitFor("the rows") { list.childCount == 2 }
        assertEquals(listOf("Check the car for damage and report it before you start.", "The key is in the glove box."),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView)!!.text.toString() })
        tips!!.binding.button.findViewById<View>(R.id.button)!!.performClick()
        // Closed means the fragment is gone from the child fragment manager, not just hidden.
        waitFor("the tips closed") { mapFragment()!!.childFragmentManager.findFragmentByTag("UsageTipsFragment") == null }
    }

    @Test
    fun theUsageTimeRowListsTheCarsTimesAndTheChosenOneTakesItsPackage() {
        openCar()
        // the sheet's package option loads the car's packages and their usage times (CheckedChangeListener)
        sheet()!!.packagePriceOption.performClick()
        // The sheet's picker needs the view model's usage times loaded before it can list them.
        waitFor("the usage times") { mapFragment()!!.viewModel.usageTimes.value != null }
        sheet()!!.packageSelectLayout.performClick()
        var times: UsageTimesFragment? = null
        waitFor("the picker") { times = mapFragment()!!.childFragmentManager.findFragmentByTag("UsageTimesFragment") as? UsageTimesFragment; times?.dialog?.isShowing == true }
        // The wheel lists the times in this order, so position 1 in the next line chooses "1 gün".
        assertEquals(listOf("3 saat", "1 gün"), times!!.binding.wheelPicker.data)
        times!!.binding.wheelPicker.setSelectedItemPosition(1)
        times!!.binding.firstButton.findViewById<View>(R.id.button)!!.performClick()
        waitFor("the chosen time") { sheet()!!.usageTimeText.text.toString() == "1 gün" }
        // the package option shows the price of the package the sheet hands to the checkout (the car's own "390 TL" stood)
        waitFor("its package's price") { sheet()!!.packagePriceText.text.toString() == "1,450.00 TL" }
        // A zero delta makes the handed-on package's price exactly 1450.0, matching the sheet's
        // "1,450.00 TL" text.
        assertEquals(1450.0, mapFragment()!!.viewModel.getPackage()!!.price, 0.0)
        // the package option turned the rent button off until a package is chosen; the chosen time's package turns it on
        waitFor("the rent button on, on the screen") { sheet()!!.rentButton.findViewById<View>(R.id.card_view)!!.isEnabled && seen(sheet()!!.rentButton) }
    }

    @Test
    fun theDropZonesAreaCardOpensTheSpecialForMePage() {
        openMap()
        mapFragment()!!.binding.dropZoneView.root.performClick()
        // The page sits behind the bottom navigation, so its selected item id shows that the card
        // switched to it.
        waitFor("the special-for-me page") { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId == R.id.specialForme }
    }

    @Test
    fun theRadarsStartDateIsPickedInADateTimePicker() {
        signIn("u-usage-radar")
        openMap()
        tap(R.id.radar)
        mapFragment()!!.binding.radarView.startDateLayout.performClick()
        var picker: MaterialDialog? = null
        // the radar's progress dialog may come after the picker
        waitFor("the picker") { picker = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing }; picker != null }
        // POSITIVE accepts whatever date and time the picker holds by default.
        picker!!.getActionButton(WhichButton.POSITIVE).performClick()
        // Only the dd.MM.yyyy HH:mm shape is checked, since the value depends on the picker's
        // default.
        waitFor("the start date") { mapFragment()!!.viewModel.radarStartDate.value?.matches(Regex("""\d\d\.\d\d\.\d{4} \d\d:\d\d""")) == true }
    }
}
