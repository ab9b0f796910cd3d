/*
 * Checks the payment history screen against debts paid through the api host: a paid rent debt
 * appears as one row, a member with no payments sees the empty view, and the pay call stays unpaid
 * until routes.setPaid marks the rent. Rents are written straight into the backend's store, while
 * payments go over HTTP as the signed-in member.
 */
package com.allenia.moov.payments

import android.view.View
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The payment history shows what the member paid (else its empty words); a debt is paid only once the test says the money came. */
class PaymentHistoryTest : PaymentsTest() {

    /**
     * Both ids travel in the query string and the body is empty; the answer's text is returned
     * whatever the status.
     */
    private fun payDebt(rent: String, profile: String) =
        http("POST", backend.url("api") + "v1/rent/pending/?rent_id=$rent&payment_profile_id=$profile", "")

    @Test
    fun aPaidDebtIsListedInThePaymentHistory() {
        val profile = profileOnBackend()["id"].asString
        val rent = finishedRent(42.0)
        // The vehicle id gives the paid rent a car, whose plate the row is expected to show.
        backend.store.rents[rent]!!.addProperty("vehicle_id", "vehicle-pay-1")
        routes.setPaid(rent)
        payDebt(rent, profile)

        val history = start(PaymentHistoryActivity::class.java).get()
        val list = history.viewBinding.recyclerView
        waitFor("the payment listed") { texts(list).contains("42.00 TL") }
        // its row: what was paid, the rent's car, the amount and when, as the rent history shows dates
        val received = routes.transactions(member)[0]["received_at"].asLong * 1000
        assertEquals(listOf("DEBT", "34 MOV 404", "42.00 TL", SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(received))),
            texts(list))
        assertTrue(texts(history.window.decorView).contains(history.getString(R.string.profile_myaccount_paymentmethod_history)))
        // The empty-state layout stays hidden once a row exists.
        assertEquals(View.GONE, history.viewBinding.rootLayout.visibility)
    }

    @Test
    fun aMemberWhoPaidNothingSeesTheEmptyHistory() {
        val history = start(PaymentHistoryActivity::class.java).get()
        waitFor("the empty history shown") { history.viewBinding.rootLayout.visibility == View.VISIBLE }
        assertTrue(texts(history.viewBinding.rootLayout).contains(history.getString(R.string.payment_history_empty_title)))
        assertEquals(View.GONE, history.viewBinding.recyclerView.visibility)
    }

    @Test
    fun aDebtPaymentAnswersUnpaidUntilTheTestSaysTheMoneyCame() {
        val profile = profileOnBackend()["id"].asString
        val rent = finishedRent(42.0)

        // Before setPaid the call records no transaction, and its answer carries the gateway's
        // refusal text.
        assertTrue(payDebt(rent, profile).contains("the card gateway took no money"))
        assertTrue(routes.transactions(member).isEmpty())

        routes.setPaid(rent)
        assertTrue(payDebt(rent, profile).contains("\"result\":true"))
        assertEquals(1, routes.transactions(member).size)
    }
}
