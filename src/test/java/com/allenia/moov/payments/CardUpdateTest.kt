/*
 * Opens the card update screen for one card registered on the backend, checks the alias and expiry
 * it loads, then deletes the card through the confirmation dialog and checks both the backend and
 * the screen's closing.
 */
package com.allenia.moov.payments

import android.widget.EditText
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateActivity
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Test

/** The intermediate card screen, started by its intent: a saved card shown and deleted once confirmed. */
class CardUpdateTest : PaymentsTest() {

    @Test
    fun aSavedCardIsShownAndDeletedOnceConfirmed() {
        val card = cardOnBackend("Work card")
        val screen = start(CardUpdateActivity::class.java, "arg_card_id" to card["id"].asString).get()
        waitFor("the card shown") { screen.view<EditText>(R.id.card_alias_edit_text).text.toString() == "Work card" }
        // The card was registered with expiry month 12 and year 2099, so the field shows the month
        // and the year's last two digits.
        assertEquals("12/99", screen.view<EditText>(R.id.card_stkgg_edit_text).text.toString())

        tap(screen.view<SkyButton>(R.id.delete_button))
        waitFor("the confirmation") { dialog()?.findViewById<SkyButton>(R.id.btnPositive) != null }
        tap(dialog()!!.findViewById<SkyButton>(R.id.btnPositive)!!)
        waitFor("the card deleted") { routes.cards(member).isEmpty() }
        waitFor("the screen closed") { screen.isFinishing }
    }
}
