/*
 * Runs the checkout end to end under Robolectric. checkout signs a user in, can save a card
 * through the gateway's 3-D page and make it the active payment method, taps a car's plate on the
 * map, and builds OrderActivity from the intent the rent button started. Each test then pays or
 * follows a side path, confirms the 3-D page with the code the payment routes issued last, and
 * checks the backend's rents and the screen's texts. The rc. system properties are set once before
 * the class and cleared after it. clickInside, shows and bar search whole view trees, since the
 * views to tap or read may sit inside wrappers.
 */
package com.allenia.moov.order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.allenia.moov.R
import com.allenia.moov.backend.MapRoutes
import com.allenia.moov.backend.PaymentsRoutes
import com.allenia.moov.map.MapScreen
import com.allenia.moov.payments.ThreeDSecurePage
import com.allenia.moov.ui.main.order.OrderActivity
import com.allenia.moov.waitFor
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences

/**
 * The checkout from a car's sheet on the main screen: the pre-authorisation's 3-D page, the app's
 * answer to unpaid, the reservation once the payment is made, and the missing payment method.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest : MapScreen() {
    companion object {
        /**
         * Only its keys are read, to clear the rc. properties after the class.
         */
        private val gateway = mapOf("CREDITCARD_URL" to "gateway", "PREAUTH_VALIDATE_URL" to "payment")

        @JvmStatic @BeforeClass fun start() {
            startBackend()
            // System properties are JVM-wide, so setting them once before any test points the card
            // and pre-authorisation addresses at this backend for every test in the class.
            System.setProperty("rc.CREDITCARD_URL", backend.url("gateway"))
            System.setProperty("rc.PREAUTH_VALIDATE_URL", backend.url("payment") + "incoming/asseco/validate-preauth")
        }

        @JvmStatic @AfterClass fun stop() {
            // Cleared so that test classes run later in the same JVM do not see them.
            gateway.keys.forEach { System.clearProperty("rc.$it") }
            stopBackend()
        }
    }

    @After fun after() = tearDown()

    @Test
    fun theCheckoutRunsToThePreAuthorisationAndShowsTheAppsAnswerToUnpaid() {
        val order = checkout("u-ord-1", "34 ABC 101", withCard = true)
        // Paid without setPaymentMade, so the backend leaves the pre-authorisation unpaid.
        pay(order)
        waitFor("the 3-D page") { shadowOf(order.binding.webView).lastLoadDataWithBaseURL != null }
        // The code confirmed is the last one the payment routes issued, which belongs to this
        // checkout.
        ThreeDSecurePage.confirm(order.binding.webView, PaymentsRoutes.of(backend).lastCode())
        waitFor("the app's answer") { shows(order, order.getString(R.string.provision_error)) }
        // An unpaid pre-authorisation opens no rent for the user.
        assertNull(MapRoutes.of(backend).openRentOf("u-ord-1"))
    }

    @Test
    fun withThePaymentMadeTheCarIsReservedAndTheMainScreenWaitsForIt() {
        com.allenia.moov.endrent.EndRentHost.facebookInit() // the Facebook SDK's init provider, created at start as on a device
        val order = checkout("u-ord-2", "34 DEF 202", withCard = true)
        // The flag is set before paying, so the reservation that follows the 3-D page succeeds.
        MapRoutes.of(backend).setPaymentMade("u-ord-2")
        pay(order)
        waitFor("the 3-D page") { shadowOf(order.binding.webView).lastLoadDataWithBaseURL != null }
        ThreeDSecurePage.confirm(order.binding.webView, PaymentsRoutes.of(backend).lastCode())
        // blockedState turns true once the car is reserved; the backend then shows this user
        // holding v-2.
        waitFor("the reservation") { order.viewModel.blockedState.value == true }
        assertEquals("u-ord-2", MapRoutes.of(backend).heldBy("v-2")!!.get("customer").asString)

        // The summary gives way to the reservation's button, which takes it back to the main screen: it shows the car it waits for.
        waitFor("the reservation's button") { order.binding.actionButton.isShown && !order.binding.scrollContainer.isShown }
        clickInside(order.binding.actionButton)
        // Robolectric does not pass results between activities built separately, so the order's
        // result is handed back to the main activity by hand. It goes with the intent that started
        // the order, which is still queued because checkout only peeked at it.
        val result = shadowOf(order)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        // The waiting car's name must match the model the backend gives v-2.
        waitFor("the waiting car") { mapFragment()?.binding?.waitingVehicleView?.vehicleName?.text?.toString()?.trim() == "Fiat Egea" }
    }

    @Test
    fun withoutAPaymentMethodTheAppSaysSoThenTheMethodMadeFromTheSummaryIsPaidWith() {
        val order = checkout("u-ord-3", "34 GHI 303", withCard = false)
        pay(order)
        waitFor("the message") { shows(order, order.getString(R.string.order_payment_method_error_message)) }

        // The payment row opens the payment method screen; the method made there comes back with its instalments.
        val card = savedCard()
        clickInside(order.binding.cancelButton)
        val method = shadowOf(order).nextStartedActivityForResult
        assertEquals(com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity::class.java.name, method.intent.component!!.className)
        // Built as the payment method screen's result: a JSON string extra naming the new card.
        val item = """{"id":"pp-new","alias":"Card","payment_type":"credit_card","payment_type_model_id":"$card"}"""
        shadowOf(order).receiveResult(method.intent, Activity.RESULT_OK, android.content.Intent().putExtra("arg_payment_profile_item", item))
        // Three instalment options mean the summary has loaded the new method's instalments.
        waitFor("the instalments") { order.viewModel.installmentInfo.value?.data?.installmentOptions?.size == 3 }

        MapRoutes.of(backend).setPaymentMade("u-ord-3")
        // The agreements were ticked by the earlier pay, so this submit goes on to the 3-D page.
        clickInside(order.binding.submitButton)
        waitFor("the 3-D page") { shadowOf(order.binding.webView).lastLoadDataWithBaseURL != null }
        ThreeDSecurePage.confirm(order.binding.webView, PaymentsRoutes.of(backend).lastCode())
        waitFor("the reservation") { MapRoutes.of(backend).heldBy("v-3") != null }
        // The rent carries the new profile's id, which shows that the method made from the summary
        // was the one paid with.
        assertEquals("pp-new", MapRoutes.of(backend).heldBy("v-3")!!.get("payment_profile").asString)
    }

    @Test
    fun aMemberWithADebtGetsTheDebtMessageInsteadOfTheCheckout() {
        signIn("u-ord-4")
        // can_rent with a false result is put on the stored user before the map opens, so the
        // map's rent check sees the debt.
        backend.store.users["u-ord-4"]!!.getAsJsonObject("customer").add("can_rent",
            JsonParser.parseString("""{"result":false,"status":"has_debt","title":"Debt","detail":"Pay your debt of 50 TL first."}"""))
        openMap()
        // The map asks for the user's rent and, there being none (455), asks once more (under its progress dialog);
        // each answer is set on its rent state and sent as a map event. A user taps once the map has settled,
        // so the test waits for both answers.
        waitFor("the map's two answers on the rent") { LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.getInt(mapFragment()!!.viewModel.rentState) >= 1 }
        com.allenia.moov.map.MapSteps.tap(activity, "34 ABC 101")
        waitFor("the sheet") { sheet()?.plateText?.text?.toString() == "34 ABC 101" }
        clickInside(sheet()!!.rentButton)
        waitFor("the debt message") { shows(activity, "Pay your debt of 50 TL first.") }
        // No activity was started for a result, so the checkout never opened.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun theCouponComesFromTheCampaignsScreenAndTheReservationCarriesItsCode() {
        val order = checkout("u-ord-5", "34 JKL 404", withCard = true)
        clickInside(order.binding.secondaryButton)
        val campaigns = shadowOf(order).nextStartedActivityForResult
        assertEquals("com.allenia.moov.ui.main.campaigns.CampaignsActivity", campaigns.intent.component!!.className)
        // The campaigns screen is told which car the coupon is for.
        assertEquals("v-4", campaigns.intent.getStringExtra("args_vehicle_id"))
        shadowOf(order).receiveResult(campaigns.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra("arg_coupon_response", """{"code":"WELCOME10","description":"10% off","icon_text":"-10%"}"""))
        // receiveResult delivers the result at once, so the code shows without a wait.
        assertEquals("WELCOME10", order.binding.couponCodeText.text.toString())

        MapRoutes.of(backend).setPaymentMade("u-ord-5")
        pay(order)
        waitFor("the 3-D page") { shadowOf(order.binding.webView).lastLoadDataWithBaseURL != null }
        ThreeDSecurePage.confirm(order.binding.webView, PaymentsRoutes.of(backend).lastCode())
        waitFor("the reservation") { MapRoutes.of(backend).heldBy("v-4") != null }
        // The held rent's voucher_code is the coupon's code.
        assertEquals("WELCOME10", MapRoutes.of(backend).heldBy("v-4")!!.get("voucher_code").asString)
    }

    @Test
    fun payingWithoutTheAgreementsShowsAnErrorBarOfThatTypeAndNothingElse() {
        val order = checkout("u-ord-6", "34 ABC 101", withCard = true)
        // Submitted without ticking the agreements.
        clickInside(order.binding.submitButton)
        waitFor("the error bar") { bar(order.window.decorView)?.isShown == true }
        val bar = bar(order.window.decorView)!!
        val content = bar.getChildAt(0)
        // The colour sits on the bar's first child, and the bar itself has no background.
        assertEquals(order.getColor(R.color.moovPinkishRed), (content.background as android.graphics.drawable.ColorDrawable).color)
        assertNull(bar.background)
        // only its title, its words and its icon show (no empty texts, no action nobody gave it)
        fun shown(v: View): List<View> = if (!v.isShown) emptyList() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOf(v)
        val views = shown(bar)
        assertEquals(listOf(order.getString(R.string.attention), order.getString(R.string.order_agreement_error_message)),
            views.filterIsInstance<TextView>().map { it.text.toString() })
        // The one leaf that is not text is the icon, so no action or other view shows.
        assertEquals(1, views.count { it !is TextView })
        // within the window's width
        val place = IntArray(2).also { content.getLocationInWindow(it) }
        // The left edge lies at or past the window's edge, and the right edge lies within the
        // decor's width.
        assertTrue(place[0] >= 0 && place[0] + content.width <= order.window.decorView.width)
    }

    /** Signed in (with a saved card as the active payment method), the car's sheet's rent button opens the checkout. */
    private fun checkout(user: String, plate: String, withCard: Boolean): OrderActivity {
        signIn(user)
        if (withCard) paymentMethod(user, savedCard())
        openMap()
        com.allenia.moov.map.MapSteps.tap(activity, plate)
        waitFor("the sheet") { sheet()?.plateText?.text?.toString() == plate }
        clickInside(sheet()!!.rentButton)
        // Peeks rather than takes the started intent, so it stays queued for a later
        // receiveResult.
        waitFor("the checkout") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(OrderActivity::class.java.name, intent.component!!.className)
        // Robolectric records the start but does not launch it, so the order activity is built
        // here from the same intent.
        val order = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        // The summary counts as ready once payment loading turns false.
        waitFor("the summary") { order.viewModel.isPaymentLoading.value == false }
        return order
    }

    /** The agreements are accepted and the pay button tapped. */
    private fun pay(order: OrderActivity) {
        order.binding.agreeCheckBox.performClick()
        clickInside(order.binding.submitButton)
    }

    private fun token() = AppPreferences(RuntimeEnvironment.getApplication()).getToken()!!.accessToken

    /** A card registered through the gateway's 3-D page, as the card screens do. */
    private fun savedCard(): String {
        // Redirects are not followed, so each step of the card flow is one request made here.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val card = client.newCall(Request.Builder().url(backend.url("payment") + "card/").header("Authorization", "Bearer ${token()}")
            .post("""{"alias":"My card"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // The session token ties the registration form and the 3-D submit to this card.
        val session = JsonParser.parseString(card).asJsonObject["session_token"].asString
        val form = FormBody.Builder().add("session_token", session).add("card_owner", "Ada Lovelace").add("pan", "4111111111111111")
            .add("expiry_month", "12").add("expiry_year", "2099").add("cvc", "123").build()
        // Only the side effect matters, so the response is closed unread.
        client.newCall(Request.Builder().url(backend.url("gateway") + "card/register").post(form).build()).execute().close()
        ThreeDSecurePage.submit(backend.url("gateway") + "3d/authenticate", mapOf("session_token" to session, "code" to PaymentsRoutes.of(backend).lastCode()))
        // The card's id comes from the first answer, and the payment profile refers to it.
        return JsonParser.parseString(card).asJsonObject["id"].asString
    }

    /** The user's active payment method is the card, as after choosing it in the payment screens. */
    private fun paymentMethod(user: String, cardId: String) {
        val profile = JsonParser.parseString("""{"id":"pp-$user","alias":"My card","payment_type":"credit_card","payment_type_model_id":"$cardId"}""")
        // The profile is set on both the backend's stored user and the app's saved user, so the
        // card is the active method whichever of the two the app reads.
        backend.store.users[user]!!.getAsJsonObject("customer").add("active_payment_profile", profile)
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // commit writes at once, so the saved user is in place before the map opens.
        preferences.prefs.edit().putString("user", backend.store.users[user].toString()).commit()
    }

    private fun clickInside(view: View) {
        // Searches depth-first, the view itself first, for the first view with a click listener,
        // since the given button may be a wrapper whose child holds the listener.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Waits until some view in the tree has a listener, in case it is set after the view
        // shows.
        waitFor("a tappable view") { clickable(view) != null }
        clickable(view)!!.performClick()
        // Idling the main looper runs what the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first ToastView found depth-first, or null.
     */
    private fun bar(v: View): com.allenia.moov.ui.widget.toast.ToastView? = v as? com.allenia.moov.ui.widget.toast.ToastView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bar(g.getChildAt(it)) } }

    private fun shows(activity: Activity, text: String): Boolean {
        // Matches the exact text anywhere in the tree, whether the view is visible or not.
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == text) || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { find(g.getChildAt(it)) } } == true
        return find(activity.window.decorView)
    }
}
