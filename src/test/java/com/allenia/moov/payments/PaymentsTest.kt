/*
 * Sets up the payment tests: one backend runs for each test class, and each test signs in as a
 * fresh member whose id scopes everything that routes reads back. Setup points the app's
 * configured hosts at the backend through system properties and writes the member and token where
 * the app reads them; after each test the backend is settled and Koin stopped. The helpers act
 * either like a user (start, type, tap, tapText, waitFor) or like the app's own calls (http and
 * the OnBackend seeders), and ThreeDSecurePage plays the browser's side of the card check.
 */
package com.allenia.moov.payments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.allenia.moov.backend.Backend
import com.allenia.moov.backend.PaymentsRoutes
import com.allenia.moov.network.responses.Token
import com.allenia.moov.ui.widget.SkyButton
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The payment screens under Robolectric, signed in as a member, on the backend stand-in (the
 * Remote Config settings point the app's hosts at it).
 */
@RunWith(RobolectricTestRunner::class)
abstract class PaymentsTest {

    companion object {
        lateinit var backend: Backend
        /**
         * Each setting names a host and, after the first slash, a path on it.
         */
        private val settings = mapOf(
            "BASE_URL" to "api", "PAYMENT_URL" to "payment", "CREDITCARD_URL" to "gateway",
            "CREDITCARD_RESPONSE_URL" to "payment/incoming/asseco/validate-customer-card",
            "PREAUTH_VALIDATE_URL" to "payment/incoming/asseco/validate-preauth"
        )

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            settings.forEach { (key, path) ->
                val host = path.substringBefore('/')
                // The first segment picks the host and the rest is appended to its URL: BASE_URL
                // gives backend.url("api") alone, while CREDITCARD_RESPONSE_URL gives
                // backend.url("payment") followed by incoming/…/validate-customer-card.
                System.setProperty("rc.$key", backend.url(host) + path.removePrefix(host).removePrefix("/"))
            }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The properties are cleared before the backend stops, so no later test class picks up
            // these hosts.
            settings.keys.forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    val routes: PaymentsRoutes get() = PaymentsRoutes.of(backend)

    /** The signed-in member's id. */
    lateinit var member: String

    @Before
    fun signIn() {
        com.allenia.moov.forgetFileProviderRoots()
        // The backend lives for the whole class, so a new member for each test keeps each test's
        // cards, addresses and profiles apart in the per-member reads of routes.
        member = "member-" + System.nanoTime()
        // The user record's id and its customer id are both the member id, matching the user JSON
        // saved to preferences below.
        backend.store.users[member] = JsonObject().apply {
            addProperty("id", member)
            add("customer", JsonObject().apply { addProperty("id", member) })
        }
        val token = backend.store.issueToken(member)
        GlobalContext.get().get<AppPreferences>().prefs.edit()
            .putString("user", """{"id":"$member","customer_id":"$member","customer":{"id":"$member"}}""").commit()
        // The token issued by the backend is what http later sends as the bearer, so signIn must
        // run before any helper call.
        GlobalContext.get().get<AppPreferences>().token = Token(
            token["access_token"].asString, token["refresh_token"].asString, "Bearer", 3600
        )
    }

    @After
    fun stopDependencyInjection() { com.allenia.moov.settle(backend); stopKoin() }

    /**
     * Booleans go in as boolean extras and every other value as its string: "show_add_button" to
     * false stays a boolean, while a card id goes in as text. setup() takes the activity up to
     * resumed.
     */
    fun <A : Activity> start(type: Class<A>, vararg extras: Pair<String, Any>): ActivityController<A> {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) ->
            when (v) {
                is Boolean -> intent.putExtra(k, v)
                else -> intent.putExtra(k, v.toString())
            }
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The shared wait (com.allenia.moov.waitFor), a condition that throws counting as not yet. */
    fun waitFor(what: String, condition: () -> Boolean) = com.allenia.moov.waitFor(what) { runCatching(condition).getOrDefault(false) }

    /**
     * A missing view fails with its resource name rather than with a null pointer.
     */
    fun <V : View> Activity.view(id: Int): V = findViewById(id) ?: throw AssertionError("no view ${resources.getResourceName(id)}")

    fun type(field: View, text: String) {
        (field as EditText).setText(text)
    }

    /** Taps a SkyButton (its inner button) or a plain view. */
    fun tap(view: View) {
        // On a SkyButton the click goes to its inner R.id.button; idling the main looper then runs
        // what the click posted, before the next step.
        if (view is SkyButton) view.findViewById<View>(com.allenia.moov.R.id.button)!!.performClick() else view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog shown last, if it shows. */
    fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps the view showing the text (or its nearest tappable parent). */
    fun tapText(root: View, text: String) {
        // Searches depth-first for the first TextView whose whole text equals text.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = find(root) ?: throw AssertionError("no \"$text\" shown")
        // Climbs to the nearest clickable ancestor, such as a list row around its label; if none
        // is clickable, it stops at the topmost view.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tap(v)
    }

    /** All text shown under a view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Adds an address through the api host, as the address screens do. */
    fun addressOnBackend(title: String = "Home"): JsonObject {
        // The body is fixed apart from the title, so every address has the same city, township and
        // district ids.
        val body = JsonObject().apply {
            addProperty("address_title", title); addProperty("name", "Ada Lovelace")
            addProperty("address", "Levent Mahallesi Büyükdere Caddesi No 1"); addProperty("city_id", 34)
            addProperty("township_id", 3401); addProperty("district_id", 340101)
        }
        http("POST", backend.url("api") + "v1/customer/address/", body.toString())
        // The answer is not read; the new address is taken from routes as the member's last one.
        return routes.addresses(member).last()
    }

    /** Registers a card through the gateway, as the card screens and their 3-D page do. */
    fun cardOnBackend(alias: String = "My card", pan: String = "4111111111111111"): JsonObject {
        // Makes three calls in order: the payment host creates the card and returns a session
        // token, the gateway registers the card data under that token, and the 3-D step posts the
        // code that routes recorded.
        val card = com.google.gson.JsonParser.parseString(
            http("POST", backend.url("payment") + "card/", """{"alias":"$alias"}""")
        ).asJsonObject
        val session = card["session_token"].asString
        http("POST", backend.url("gateway") + "card/register",
            "session_token=$session&card_owner=Ada+Lovelace&pan=$pan&expiry_month=12&expiry_year=2099&cvc=123", form = true)
        ThreeDSecurePage.submit(backend.url("gateway") + "3d/authenticate", mapOf("session_token" to session, "code" to routes.lastCode()))
        return routes.cards(member).last()
    }

    /** A payment method of the member's card and address, made through the api host as the payment method screen does. */
    fun profileOnBackend(): JsonObject {
        val body = JsonObject().apply {
            addProperty("alias", "Company"); addProperty("payment_type", "credit_card")
            // Each call makes a new card ("My card") and a new address ("Home") first, so after
            // one call the member has exactly one of each.
            addProperty("payment_type_model_id", cardOnBackend()["id"].asString)
            addProperty("customer_address_id", addressOnBackend()["id"].asString)
        }
        http("POST", backend.url("api") + "v1/payment-profile/", body.toString())
        return routes.profiles(member).last()
    }

    /** A finished rent of the member that still owes [debt]. */
    fun finishedRent(debt: Double): String {
        val id = "rent-" + System.nanoTime()
        // Times are in seconds: the rent ends now and started 1800 seconds before that.
        val end = System.currentTimeMillis() / 1000
        backend.store.rents[id] = JsonObject().apply {
            addProperty("id", id); addProperty("customer_id", member)
            addProperty("start_at", end - 1800); addProperty("end_at", end)
            addProperty("total_amount", 120.5); addProperty("debt_amount", debt)
        }
        return id
    }

    fun http(method: String, url: String, body: String, form: Boolean = false): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Sends the signed-in member's access token; with no token, the !! throws.
        c.setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<AppPreferences>().token!!.accessToken)
        c.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        // From status 400 up the error stream is read instead, so a failed call still answers with
        // its body text.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }
}

/**
 * The 3-D Secure page in the app's web view, played from the device's side: Robolectric's web view
 * runs no page, so the owner's code is posted to the page's form as a browser would, the gateway's
 * redirect is followed, and the result page's text goes to the page's JavaScript bridge
 * ("Android"), as the app's web client has the page do.
 */
object ThreeDSecurePage {

    /**
     * Needs the page to have been loaded into the web view as data; the first action attribute
     * found is the form's target.
     */
    fun confirm(webView: WebView, code: String) {
        val html = shadowOf(webView).lastLoadDataWithBaseURL?.data ?: throw AssertionError("no 3-D Secure page shown")
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // Every hidden input is sent back, and the code is added last, so it replaces any hidden
        // field named code.
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(html)
            .associate { it.groupValues[1] to it.groupValues[2] } + ("code" to code)
        val (url, body) = submit(action, fields)
        // Loading the final URL gives the web view the page's address; the bridge's processHTML is
        // then called by reflection with the page's text.
        webView.loadUrl(url)
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("processHTML", String::class.java).invoke(bridge, body)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Posts the form; answers the page it ends on, and that page's text. */
    fun submit(action: String, fields: Map<String, String?>): Pair<String, String> {
        val c = URL(action).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        // Redirects are not followed automatically, so that the final URL can be reported.
        c.instanceFollowRedirects = false
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value ?: "", "UTF-8")}" }.toByteArray())
        }
        // Without a Location header, the posted URL and its own body are the answer; with one,
        // that URL is fetched with a plain GET, so it must be absolute.
        val next = c.getHeaderField("Location") ?: return action to c.inputStream.bufferedReader().readText()
        val page = URL(next).openConnection() as HttpURLConnection
        return next to page.inputStream.bufferedReader().readText()
    }
}
