/*
 * Robolectric tests of cancelling a reservation. The first test signs in user-map-1, seeds the
 * price rules, waits for the reserved car's sheet and drives its Cancel, price dialog and Yes
 * twice: once leaving the cancel screen by back, once confirming the first reason. It then checks
 * the backend's rent, the car's hold and the summary. The second test gives u-cancel-2 a copied
 * reservation and shows that the second reason is refused until an explanation and two photos are
 * supplied. Screens the main screen starts are built by hand from the intents it recorded, and
 * their results are fed back with receiveResult.
 */
package com.allenia.moov.map

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.backend.MapRoutes
import com.allenia.moov.endrent.EndRentHost
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import com.allenia.moov.ui.main.cancel.CancelRentActivity
import com.allenia.moov.seen
import com.allenia.moov.startrent.Host
import com.allenia.moov.waitFor
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The seeded reservation of user-map-1 is cancelled from the main screen: the cancel screen left by back, and the
 * Map tab, keep the reserved car's sheet; then the car is free again, the cancelled rent's summary shows, and the reserved car's
 * cleanliness banner goes. A reason that needs an explanation and photos is sent only with them.
 */
@RunWith(RobolectricTestRunner::class)
class CancelTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
    fun theWaitingCarsCancelShowsThePriceAndACancelWithAReasonFreesTheCar() {
        signIn("user-map-1")
        // The price rules as the splash keeps them: the reserved car's rule (1) is a cleaning one.
        Hawk.put("price_rule", """[{"id":1,"sub_rule":"cleaning"}]""")
        openMap(waitForCars = false)
        waitFor("the waiting car") { mapFragment()?.binding?.waitingVehicleView?.vehicleName?.text?.toString()?.trim() == "Renault Clio" }
        waitFor("the cleanliness banner") { mapFragment()?.binding?.cleanlinessLayout?.visibility == View.VISIBLE }
        // the sheet, with its place and photos, stands below the where-to banner and its Cancel inside the window
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val map = mapFragment()!!.binding
        waitFor("the sheet and its Cancel on the screen") {
            // The sheet's top must be at or below the banner's bottom edge: with a banner at y=100
            // that is 80 px high, the sheet must start at y>=180.
            seen(activity.findViewById(R.id.cancel_button)!!) && top(map.waitingVehicleView.root) >= top(map.bannerLayout) + map.bannerLayout.height
        }
        // the sheet's Cancel, the price of cancelling now, and its Yes: the cancel screen opens
        fun cancelAndYes(): android.content.Intent {
            // This is MapScreen.tap, which idles the main looper after the click.
            tap(R.id.cancel_button)
            // the screen's loading dialog shows while the rent's state is asked; the price comes in the next one
            waitFor("the cancel price") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.description_text_view) != null }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.findViewById<TextView>(R.id.description_text_view)!!.text.contains("25.00 TL"))
            dialog.findViewById<View>(R.id.btnPositive)!!.findViewById<View>(R.id.button)!!.performClick()
            // The Yes only records the start of CancelRentActivity; nextStartedActivity takes that
            // intent off Robolectric's queue so the caller can build the screen itself.
            return shadowOf(activity).nextStartedActivity
        }

        // the device back leaves the cancel screen without a cancel: the reserved car's sheet shows again, with its Cancel
        val leftIntent = cancelAndYes()
        // Robolectric does not launch the recorded activity, so it is built from the intent, and
        // setup() takes it through create, start and resume.
        val left = Robolectric.buildActivity(CancelRentActivity::class.java, leftIntent).setup().get()
        left.onBackPressedDispatcher.onBackPressed()
        assertTrue(left.isFinishing)
        // The result is handed to the main screen by hand, with the code the cancel screen set on
        // back, as onActivityResult would receive it on a device.
        shadowOf(activity).receiveResult(leftIntent, shadowOf(left).resultCode, null)
        waitFor("the sheet and its Cancel again") { seen(activity.findViewById(R.id.cancel_button)!!) }
        // the Map tab sets the map's sheets back: the reserved car's stays
        activity.findViewById<View>(R.id.bottom_navigation)!!.findViewById<View>(R.id.map)!!.performClick()
        // Idling runs the tab's queued work, so the sheet is checked once, with no waiting.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(seen(activity.findViewById(R.id.cancel_button)!!))

        val cancelIntent = cancelAndYes()
        val cancel = Robolectric.buildActivity(CancelRentActivity::class.java, cancelIntent).setup().get()
        val reasons = cancel.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The first row is reason 1, as the later cancel_reason_id check confirms.
        waitFor("the reasons") { reasons.childCount == 3 }
        (reasons.findViewHolderForAdapterPosition(0) as unnamed.Holder).binding.itemRoot.performClick()
        waitFor("the reason selected") { (reasons.findViewHolderForAdapterPosition(0) as? unnamed.Holder)?.binding?.selectedIcon?.visibility == View.VISIBLE }
        // The confirm button is an included layout; its inner view with the id button takes the
        // click, as btnPositive's does in the dialog.
        cancel.findViewById<View>(R.id.confirm_button)!!.findViewById<View>(R.id.button)!!.performClick()

        waitFor("the cancel") { cancel.isFinishing }
        // No holder for v-6 means the reservation's car is free again.
        assertEquals(null, MapRoutes.of(backend).heldBy("v-6"))
        assertEquals("cancel", backend.store.rents["rent-map-1"]!!.get("state").asString)
        assertEquals(1, backend.store.rents["rent-map-1"]!!.get("cancel_reason_id").asInt)
        val summaryIntent = shadowOf(cancel).nextStartedActivity
        assertEquals(EndRentFlowActivity::class.java.name, summaryIntent.component!!.className)

        // the cancelled rent's summary: the fee, the reservation's time with its unit, the fee's line
        EndRentHost.facebookInit() // the Facebook SDK as a device starts it: the summary hands it its purchase event
        val summary = Robolectric.buildActivity(EndRentFlowActivity::class.java, summaryIntent).setup().get()
        waitFor("the summary") { summary.findViewById<TextView>(R.id.total_price_text)?.text?.toString() == "25.00 TL" }
        assertTrue(summary.findViewById<TextView>(R.id.rent_duration_text)!!.text.endsWith(" min"))
        // One row: the fee is the summary's only line.
        waitFor("the fee's line") { summary.findViewById<RecyclerView>(R.id.recycler_view)!!.childCount == 1 }

        // back on the map, which asks the rent state again: no rent, no banner
        shadowOf(activity).receiveResult(cancelIntent, Activity.RESULT_OK, null)
        waitFor("the banner gone") { mapFragment()?.binding?.cleanlinessLayout?.visibility != View.VISIBLE }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aReasonThatNeedsPhotosAndAnExplanationIsSentOnlyWithThemAndReachesTheSummary() {
        // u-cancel-2 is not a seeded user; signIn adds it to the backend store.
        signIn("u-cancel-2")
        // a reservation of its own, on another car
        backend.store.rents["rent-cancel-2"] = backend.store.rents["rent-map-1"]!!.deepCopy().apply {
            addProperty("id", "rent-cancel-2"); addProperty("customer", "u-cancel-2"); addProperty("vehicle_id", "v-5")
            addProperty("state", "waiting_for_start"); add("items", com.google.gson.JsonArray()); add("images", com.google.gson.JsonObject())
        }
        Host.allowCamera()
        // Built without an intent: the screen finds the signed-in user's rent itself, which here
        // is rent-cancel-2.
        val cancel = Robolectric.buildActivity(CancelRentActivity::class.java).setup().get()
        val reasons = cancel.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The holder is looked up again on each call, because the list can rebind the row after a
        // click.
        fun row() = (reasons.findViewHolderForAdapterPosition(1) as unnamed.Holder).binding
        waitFor("the reasons") { reasons.childCount == 3 }
        row().itemRoot.performClick()
        waitFor("the reason selected") { (reasons.findViewHolderForAdapterPosition(1) as? unnamed.Holder)?.binding?.selectedIcon?.visibility == View.VISIBLE }
        val confirm = cancel.findViewById<View>(R.id.confirm_button)!!.findViewById<View>(R.id.button)!!
        // This first confirm carries no explanation, so it must be refused with a warning while
        // the screen stays open.
        confirm.performClick()

        waitFor("the app's warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.let(::textsOf).contains("Please tell us why you are cancelling."))
        assertEquals(false, cancel.isFinishing)
        // Dismissed so that the warning no longer covers the screen for the slot taps that follow.
        ShadowDialog.getLatestDialog().dismiss()

        // the explanation field shows; each of the reason's two photo slots opens the camera and then shows its photo
        assertTrue(seen(cancel.findViewById(R.id.reason_edit_text)!!))
        for (slot in 1..2) {
            // Slot 1 and slot 2 use their own preview and layout views in the same row.
            fun preview() = if (slot == 1) row().optional1PreviewIv else row().optional2PreviewIv
            waitFor("the photo slot") { seen(preview()) }
            (if (slot == 1) row().optional1Layout else row().optional2Layout).performClick()
            // Host.picture throws AssertionError while no camera is open; the poll treats that as
            // not yet.
            waitFor("the camera") { try { Host.picture(cancel); true } catch (e: AssertionError) { false } }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.button)!!.performClick()
            // the picture fills the slot (its placeholder is a small camera mark)
            waitFor("the photo in its slot") { (preview().drawable as? com.makeramen.roundedimageview.RoundedDrawable)?.sourceBitmap?.width == preview().width }
        }
        // Setting the text directly still fires the field's TextWatchers, as typing would.
        cancel.findViewById<TextView>(R.id.reason_edit_text)!!.text = "Ön tampon ezik, sağ far kırık."
        confirm.performClick()

        waitFor("the cancel") { cancel.isFinishing }
        val rent = backend.store.rents["rent-cancel-2"]!!
        assertEquals("cancel", rent.get("state").asString)
        assertEquals(2, rent.get("cancel_reason_id").asInt)
        assertEquals("Ön tampon ezik, sağ far kırık.", rent.get("cancel_description").asString)
        // Waited for rather than asserted once, since the photos can reach the backend after the
        // screen finishes.
        waitFor("the two photos sent") { rent.getAsJsonObject("images").getAsJsonArray("rent_cancel")?.size() == 2 }
        assertEquals(EndRentFlowActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
    }

    /**
     * Collects every TextView's text under the view, depth first and whether shown or not, so the
     * warning is found wherever the dialog places it.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
