package com.allenia.moov.endrent

import com.allenia.moov.waitFor
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.backend.Backend
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.Token
import com.allenia.moov.network.responses.User
import com.allenia.moov.ui.end_rent_flow.EndRentDestination
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import com.allenia.moov.ui.start_rent_flow.scan_code.ScanQRCodeActivity
import com.allenia.moov.screens.RentTest
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.Result
import unnamed.formatAmount
import unnamed.CancelRentRepository
import java.text.SimpleDateFormat
import java.util.Locale

/** The end of a rent, from its checks to the rating, on the backend stand-in's seeded running rent. */
@RunWith(RobolectricTestRunner::class)
class EndRentFlowTest {

    companion object {
        private lateinit var backend: Backend
        private val settings = mapOf("BASE_URL" to "api", "REGISTER_URL" to "register", "SEARCH_URL" to "search", "LOGIN_URL" to "login")

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            settings.forEach { (key, host) -> System.setProperty("rc.$key", backend.url(host)) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            settings.keys.forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    /** The seeded driver's session on the device (their token and profile), its camera, the Facebook SDK. */
    @Before
    fun signIn() {
        val koin = GlobalContext.get()
        koin.get<AppPreferences>().token = Token("endrent-token-1", "r", "Bearer", 3600)
        // The stored customer JSON is parsed into the app's User type, so the repository holds the
        // seeded driver.
        koin.get<CancelRentRepository>().user = Gson().fromJson(backend.store.users["user-end-1"], User::class.java)
        com.allenia.moov.startrent.Host.allowCamera() // the QR scanner's camera
        EndRentHost.facebookInit() // the Facebook SDK's init provider, created at start as on a device
        com.allenia.moov.forgetFileProviderRoots() // the photos' files lie in this test's data directory
        backend.store.rents["rent-end-1"]!!.addProperty("state", "in_rent") // running again if a test ended it
    }

    @After
    fun tearDown() { com.allenia.moov.settle(backend); stopKoin() }

    private fun rent(id: String) = Gson().fromJson(backend.store.rents[id], RentStateResponse::class.java)

    private fun open(destination: EndRentDestination, rentId: String = "rent-end-1"): EndRentFlowActivity {
        // The rent state travels in the intent, so a rent must be ended beforehand if the screen
        // should show an ended one.
        val intent = EndRentFlowActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), destination, rent(rentId))
        return Robolectric.buildActivity(EndRentFlowActivity::class.java, intent).setup().get()
    }


    /**
     * The !! fails the test if the view is absent.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Ends the seeded rent on the backend as the app would, with its car's QR code. */
    private fun endRent(): RentStateResponse {
        // runBlocking waits for the suspending call; the cast fails the test when the result is
        // not a Success.
        val result = runBlocking { GlobalContext.get().get<ApiService>().endRent("MOOV-QR-VEHICLE-END-1") }
        return (result as Result.Success).data
    }

    @Test
    fun theSummaryShowsTheEndedRentsDurationAndPrice() {
        val ended = endRent()
        val activity = open(EndRentDestination.SUMMARY)
        // The summary counts as loaded once its duration equals the ended rent's totalRentTime.
        waitFor("the summary") { activity.findViewById<TextView>(R.id.rent_duration_text)?.text?.toString() == ended.totalRentTime }
        // Prices read as formatAmount's output followed by " TL".
        assertEquals("${ended.totalAmount!!.formatAmount()} TL", activity.text(R.id.total_price_text))
        assertEquals("${ended.totalAmountWithoutDiscount!!.formatAmount()} TL", activity.text(R.id.base_price_text))

        // the rent's line opens its balance detail, with the same total
        val lines = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the rent's lines") { lines.childCount > 0 }
        lines.getChildAt(0).performClick()
        // The balance detail's total is formatted with %1.2f, two decimals in the default locale,
        // so a total of 12.5 must read 12.50.
        waitFor("the balance detail") { activity.findViewById<TextView>(R.id.balance_total_text)?.text?.toString() == String.format("%1.2f", ended.totalAmount) }
    }

    /** The API may send six fractional digits (microseconds): the rent's line shows its start to the minute. */
    @Test
    fun theSummaryLineShowsTheStartOfAMicrosecondTime() {
        endRent()
        val item = backend.store.rents["rent-end-1"]!!.getAsJsonArray("items")[0].asJsonObject
        val start = item.get("start_at").asString
        // Six fractional digits are appended to the first item's start, after the seconds already
        // there.
        item.addProperty("start_at", "$start.999999")
        val activity = open(EndRentDestination.SUMMARY)
        val lines = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the rent's lines") { lines.childCount > 0 }
        // The expected text is the unmodified start parsed to whole seconds and printed as dd.MMM
        // HH:mm, so the seconds and the microseconds are both dropped.
        val shown = SimpleDateFormat("dd.MMM HH:mm", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(start)!!)
        // Collects the text of every TextView under the view, depth first.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // The line's texts serve as the failure message; one of them must begin with the start
        // followed by " - ".
        assertTrue(texts(lines.getChildAt(0)).toString(), texts(lines.getChildAt(0)).any { it.startsWith("$shown - ") })
    }

    /** The summary's voucher code is the code of the voucher applied to the rent. */
    @Test
    fun theSummaryHoldsTheRentsVoucherCode() {
        endRent()
        // The voucher is added to the stored rent before the screen opens, because the rent is
        // read when the intent is built.
        backend.store.rents["rent-end-1"]!!.add("voucher_detail", com.google.gson.JsonParser.parseString("""{"code":"SPRING10"}"""))
        val activity = open(EndRentDestination.SUMMARY)
        // Expects exactly one fragment with exactly one child, the summary; single() throws
        // otherwise.
        val summary = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
            as com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryFragment
        waitFor("the summary") { activity.findViewById<TextView>(R.id.total_price_text)?.text?.toString()?.endsWith("TL") == true }
        assertEquals("SPRING10", summary.viewModel.voucherCode.value)
    }

    /** Taps the view, a compound widget (SkyButton) through the tappable view inside it. */
    private fun tap(v: View) {
        // Returns the view itself if it is clickable, else the first clickable descendant found
        // depth first; the !! fails the test when there is none.
        fun clickable(v: View): View? = if (v.isClickable) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(v)!!.performClick()
    }

    /** Whether the text is shown on the screen (or in the app's toast bar over it). */
    private fun shows(v: View, text: String): Boolean = v.isShown && ((v is TextView && v.text.toString() == text) ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }))

    /** Closes the doors from the finish screen: the scanner (close-doors mode) sees the given code. */
    private fun closeDoors(rentId: String, code: String): EndRentFlowActivity {
        // Opens the finish screen and taps close doors, then idles so the scanner is started for a
        // result.
        val activity = open(EndRentDestination.CONFIRM_END_RENT_SERVICE, rentId)
        tap(activity.findViewById(R.id.close_doors_button)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanQRCodeActivity::class.java.name, started.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, started.intent).setup()
        // A framing rect for a 640 by 480 preview means the scanner's camera is set up, so the
        // code is shown only after it exists.
        waitFor("the scanner's camera") { scanner.get().findViewById<me.dm7.barcodescanner.zxing.ZXingScannerView>(R.id.scanner_view)?.getFramingRectInPreview(640, 480) != null }
        RentTest.showQrCode(scanner.get().findViewById(R.id.scanner_view), code)
        waitFor("the scan") { scanner.get().isFinishing }
        // The scanner's own result code and intent go back to the flow as the answer to its
        // request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner.get()).resultCode, shadowOf(scanner.get()).resultIntent)
        return activity
    }

    @Test
    fun closingTheDoorsWithTheCarsCodeEndsTheRentWithItsPrice() {
        val activity = closeDoors("rent-end-1", "MOOV-QR-VEHICLE-END-1")
        waitFor("the flow to close") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val ended = rent("rent-end-1")
        assertEquals("finished", backend.store.rents["rent-end-1"]!!.get("state").asString)
        // The ended rent must carry a positive total and a non-empty duration.
        assertTrue(ended.totalAmount!! > 0 && ended.totalRentTime!!.isNotEmpty())
    }

    /** From the map's Finish: once the flow ends the rent and answers OK, the map asks the rent state again and shows no running rent. */
    @Test
    fun afterTheEndTheMapShowsNoRunningRent() {
        // commit writes synchronously, so the profile is stored before MainActivity is built.
        AppPreferences(RuntimeEnvironment.getApplication()).prefs.edit().putString("user", backend.store.users["user-end-1"].toString()).commit()
        RentTest.standAt(41.0420, 29.0080)
        val main = Robolectric.buildActivity(com.allenia.moov.ui.main.MainActivity::class.java).setup().get()
        waitFor("the running rent's Finish") { shows(main.window.decorView, "Finish") }
        tapText(main.window.decorView, "Finish")
        // The flow activity itself is never run: the rent is ended directly, and OK is returned in
        // its place.
        waitFor("the end-rent flow") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val flow = shadowOf(main).nextStartedActivityForResult
        endRent()
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_OK, null)
        // Flattens the fragment tree, each fragment followed by all of its descendants.
        fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val map = fragments(main.supportFragmentManager).firstNotNullOf { it as? com.allenia.moov.ui.main.map.MapFragment }
        waitFor("no running rent on the map") { map.viewModel.rentState.value == null && !shows(main.window.decorView, "Finish") }
    }

    @Test
    fun aRefusedEndShowsWhyAndTheRentRuns() {
        GlobalContext.get().get<AppPreferences>().token = Token("endrent-token-2", "r", "Bearer", 3600)
        val activity = closeDoors("rent-end-2", "MOOV-QR-VEHICLE-END-2")
        // The refusal text must be shown on the flow, and the stored rent must still be in_rent.
        waitFor("the refusal") { shows(activity.window.decorView, "Turn off the engine before you end the rental.") }
        assertEquals("in_rent", backend.store.rents["rent-end-2"]!!.get("state").asString)
    }

    /**
     * From the summary: its purchase event goes to the real Facebook SDK (set up by the manifest,
     * asking Facebook's servers nothing), Continue opens the rating, the referral code is shared and
     * the rating is saved with the rent.
     */
    @Test
    fun theSummaryLeadsToTheTripsRatingAndTheReferralShare() {
        // The default ProxySelector is restored in finally, so the connection recording does not
        // outlast this test.
        val previous = java.net.ProxySelector.getDefault()
        val connections = EndRentHost.recordConnections()
        try {
            endRent()
            val activity = open(EndRentDestination.SUMMARY)
            waitFor("the summary") { activity.findViewById<TextView>(R.id.total_price_text)?.text?.toString()?.endsWith("TL") == true }
            tap(activity.findViewById(R.id.confirm_button)!!)
            waitFor("the rating") { activity.findViewById<View>(R.id.rating_bar)?.isShown == true }
            activity.findViewById<android.widget.RatingBar>(R.id.rating_bar)!!.rating = 5f
            activity.findViewById<TextView>(R.id.comment_edit_text)!!.text = "Clean and quiet"
            // The referral code must be on screen before sharing is tapped.
            waitFor("the referral code") { shows(activity.window.decorView, "ECE-MOOV-24") }
            activity.findViewById<View>(R.id.share_layout)!!.performClick()
            // Sharing starts a chooser; the intent wrapped in its EXTRA_INTENT carries the text
            // with the code.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
            val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("ECE-MOOV-24"))

            tap(activity.findViewById(R.id.continue_button)!!)
            waitFor("the rating to close the flow") { activity.isFinishing }
            // The stored rent persists between tests and may hold other feedback, so the last
            // entry of type driving_experience is the one checked.
            val saved = backend.store.rents["rent-end-1"]!!.getAsJsonArray("feedback").map { it.asJsonObject }
                .last { it.get("feedback_type").asString == "driving_experience" }
            assertEquals(5, saved.get("score").asInt)
            assertEquals("Clean and quiet", saved.get("description").asString)
            // The SDK must be initialised while automatic event logging stays off.
            assertTrue(com.facebook.FacebookSdk.isInitialized() && !com.facebook.FacebookSdk.getAutoLogAppEventsEnabled())
            println("[connections] $connections")
            // No recorded connection may mention facebook; the list serves as the failure message.
            assertTrue(connections.toString(), connections.none { it.contains("facebook") })
        } finally {
            java.net.ProxySelector.setDefault(previous)
        }
    }

    /** The shown view with this text (or its nearest tappable parent), tapped. */
    private fun tapText(root: View, text: String) {
        // Hidden subtrees are skipped, and the first exact text match found depth first wins.
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root)!!
        // Climbs to the nearest clickable ancestor, since the matched text is often inside a
        // tappable row or button.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // Idles so the click's effects are handled before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The checks, then the checklist; on its last page "There is damage" opens the car's current damage, whose Back returns. */
    @Test
    fun theChecksLeadToTheChecklistWhoseLastPageOpensTheCarsDamage() {
        val activity = open(EndRentDestination.RENT_END_CONTROL)
        waitFor("the checks") { activity.findViewById<TextView>(R.id.control_one_warning_text_view)?.text?.isNotEmpty() == true }
        tapText(activity.window.decorView, "OK")
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!
        waitFor("the checklist") { (pager.adapter?.count ?: 0) > 1 }
        // Taps Continue until the pager reaches its last page; each tap has to advance the pager,
        // or the loop never ends.
        while (pager.currentItem < pager.adapter!!.count - 1) tap(activity.findViewById(R.id.continue_button)!!)
        waitFor("There is damage") { activity.findViewById<View>(R.id.confirm_button)!!.isShown }
        tap(activity.findViewById(R.id.confirm_button)!!)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        // "There is damage" must start StartRentFlowActivity for a result; it is then built by
        // hand from that intent.
        assertEquals(com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity::class.java.name, started.intent.component!!.className)
        val damage = Robolectric.buildActivity(com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity::class.java, started.intent).setup().get()
        waitFor("the car's damage") { shows(damage.window.decorView, "Current damage") }
        tapText(damage.window.decorView, "Report new damage")
        // "Report new damage" finishes the damage activity, and its result is handed back to the
        // flow.
        assertTrue(damage.isFinishing)
        shadowOf(activity).receiveResult(started.intent, shadowOf(damage).resultCode, shadowOf(damage).resultIntent)
        waitFor("the checklist's Continue") { shows(activity.window.decorView, "Continue") }

        // "There is damage" again: the damage view's Back returns to the checklist, not to the main screen
        tap(activity.findViewById(R.id.confirm_button)!!)
        val again = Robolectric.buildActivity(com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        waitFor("the car's damage") { shows(again.window.decorView, "Current damage") }
        tapText(again.window.decorView, "Back")
        assertTrue(again.isFinishing)
        // Drains every activity the damage screen started; generateSequence stops at the first
        // null, and none may be MainActivity.
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.component!!.className.endsWith(".MainActivity") })
    }

    /** The example, the car's six photos, then where it is parked; Next sends the photos with that note and the rent keeps them. */
    @Test
    fun theEndPhotosAndTheParkingNoteAreKeptWithTheRent() {
        val activity = open(EndRentDestination.EXAMPLEPHOTOS)
        waitFor("the example photos") { shows(activity.window.decorView, "Take a photo") }
        tapText(activity.window.decorView, "Take a photo")
        // One pass per photo: waitFor retries the picture while it fails with an AssertionError,
        // and each preview is accepted with Continue.
        repeat(6) {
            waitFor("the camera") { try { com.allenia.moov.startrent.Host.picture(activity); true } catch (e: AssertionError) { false } }
            waitFor("the photo") { shows(activity.window.decorView, "Continue") }
            tapText(activity.window.decorView, "Continue")
            // Moves the main looper's clock on by 500 ms before checking that the preview has
            // gone.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            // the preview has gone (the next camera or the parking note is there) before the next picture
            waitFor("the preview closed") { !shows(activity.window.decorView, "Continue") || activity.findViewById<View>(R.id.address_edit_text)?.isShown == true }
        }
        waitFor("the parking note") { activity.findViewById<View>(R.id.address_edit_text)?.isShown == true }
        activity.findViewById<TextView>(R.id.address_edit_text)!!.text = "Next to the park entrance"
        tapText(activity.window.decorView, "Next")
        waitFor("the finish screen") { activity.findViewById<View>(R.id.close_doors_button)?.isShown == true }
        val images = backend.store.rents["rent-end-1"]!!.getAsJsonObject("images")
        // The stored rent must hold location images labelled front, right, back and left, and a
        // single clean image labelled inside that carries the parking note.
        assertEquals(setOf("front", "right", "back", "left"), images.getAsJsonArray("location").map { it.asJsonObject.get("label").asString }.toSet())
        assertEquals("inside", images.getAsJsonArray("clean").single().asJsonObject.get("label").asString)
        assertEquals("Next to the park entrance", images.getAsJsonArray("clean").single().asJsonObject
            .getAsJsonObject("vehicle_cleaning").get("description").asString)
    }
}
