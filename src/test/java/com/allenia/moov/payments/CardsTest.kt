/*
 * Drives the card screen opened from the profile: the form is filled and confirmed, and the 3-D
 * Secure page in its web view is answered with the code the backend recorded. Each test then
 * checks the backend through routes and the screen through its views: a listed card, a failed
 * check that gives the form back, a number rejected before any request, and a deletion through the
 * list's own dialog.
 */
package com.allenia.moov.payments

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The member's cards: added through the gateway's 3-D Secure page, listed, and deleted. */
class CardsTest : PaymentsTest() {

    private fun openCards() = start(CardMainActivity::class.java, "isFromPaymentMethod" to false, "selectedCardId" to "").get()

    /**
     * Opens the add form, fills every field and submits; the expiry is typed as four digits, the
     * month and then a two-digit year.
     */
    private fun fillCard(activity: CardMainActivity, number: String) {
        tap(activity.view(R.id.add_card_button))
        waitFor("the card form") { activity.findViewById<View>(R.id.card_number_edit) != null }
        type(activity.view(R.id.card_owner_edit), "Ada Lovelace")
        type(activity.view(R.id.card_number_edit), number)
        type(activity.view(R.id.card_expiry_edit), "1299")
        type(activity.view(R.id.card_cvc_edit), "123")
        type(activity.view(R.id.card_alias_edit), "Work card")
        tap(activity.view(R.id.submit_button))
    }

    /**
     * Submitting shows a confirmation dialog first, and only its positive button leads on to the
     * web view. The wait needs both the visible web view and a recorded code, because confirm
     * reads that code next.
     */
    private fun openThreeDSecure(activity: CardMainActivity): WebView {
        fillCard(activity, "4111111111111111")
        waitFor("the confirmation") { dialog() != null }
        tap(dialog()!!.findViewById<View>(R.id.btnPositive)!!)
        val webView = activity.view<WebView>(R.id.vw_3d_Secure)
        waitFor("the 3-D Secure page") { webView.visibility == View.VISIBLE && routes.lastCode() != null }
        return webView
    }

    @Test
    fun aCardIsRegisteredThroughTheThreeDSecurePageAndThenListed() {
        val activity = openCards()
        val webView = openThreeDSecure(activity)
        ThreeDSecurePage.confirm(webView, routes.lastCode())

        waitFor("the card in the list") { texts(activity.view(R.id.card_list)).contains("Work card") }
        // single() also fails on two stored cards, so one registration makes exactly one card; its
        // stored number keeps the first six and last four digits, with six stars between.
        val card = routes.cards(member).single()
        assertEquals("411111******1111", card["masked_card_bin"].asString)
        assertTrue(texts(activity.view(R.id.card_list)).contains("411111******1111"))
    }

    @Test
    fun aResultPageThatIsNotJsonShowsTheFailureAndGivesTheFormBack() {
        val activity = openCards()
        val webView = openThreeDSecure(activity)

        // the owner's code is sent, and the payment host's result page is an error page, not its JSON
        val html = shadowOf(webView).lastLoadDataWithBaseURL!!.data
        // The session token is read from the hidden field of the page the app loaded, so the code
        // goes to the very session the screen opened.
        val session = Regex("name=\"session_token\" value=\"([^\"]*)\"").find(html)!!.groupValues[1]
        val (url, _) = ThreeDSecurePage.submit(backend.url("gateway") + "3d/authenticate", mapOf("session_token" to session, "code" to routes.lastCode()))
        webView.loadUrl(url)
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        // Hands the bridge an error page's text in place of the result JSON; idling the looper
        // then runs what the screen posts in answer, before the dialog is looked for.
        bridge.javaClass.getMethod("processHTML", String::class.java).invoke(bridge, "502 Bad Gateway")
        shadowOf(android.os.Looper.getMainLooper()).idle()

        waitFor("the failure dialog") { texts(dialog()!!.window!!.decorView).contains(activity.getString(R.string.card_not_verified)) }
        tap(dialog()!!.findViewById<View>(R.id.btnPositive)!!)
        assertTrue(activity.view<EditText>(R.id.card_number_edit).isShown)
    }

    @Test
    fun aCardNumberThatFailsTheAppsCheckShowsItsMessage() {
        val activity = openCards()
        fillCard(activity, "41111111")

        assertEquals("The card number must have 16 digits.", activity.view<EditText>(R.id.card_number_edit).error.toString())
        assertTrue(routes.cards(member).isEmpty())
    }

    @Test
    fun aCardIsDeletedFromTheList() {
        cardOnBackend("Old card")
        val activity = openCards()
        waitFor("the card in the list") { texts(activity.view(R.id.card_list)).contains("Old card") }

        tap(activity.view(R.id.card_delete_button))
        // The list's delete confirmation is an AndroidX AlertDialog without the app's btnPositive,
        // so its positive button is clicked directly; the cast throws if another kind of dialog
        // was shown last.
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor("the card deleted") { routes.cards(member).isEmpty() }
    }
}
