package com.allenia.moov.payments

import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The payment history shows what the member paid; a debt is paid only once the test says the money came. */
class PaymentHistoryTest : PaymentsTest() {

    private fun payDebt(rent: String, profile: String) =
        http("POST", backend.url("api") + "v1/rent/pending/?rent_id=$rent&payment_profile_id=$profile", "")

    @Test
    fun aPaidDebtIsListedInThePaymentHistory() {
        val profile = profileOnBackend()["id"].asString
        val rent = finishedRent(42.0)
        routes.setPaid(rent)
        payDebt(rent, profile)

        val history = start(PaymentHistoryActivity::class.java).get()
        waitFor("the payment listed") { texts(history.window.decorView).contains("42.00 TL") }
        assertTrue(texts(history.window.decorView).contains("DEBT"))
    }

    @Test
    fun aDebtPaymentAnswersUnpaidUntilTheTestSaysTheMoneyCame() {
        val profile = profileOnBackend()["id"].asString
        val rent = finishedRent(42.0)

        assertTrue(payDebt(rent, profile).contains("the card gateway took no money"))
        assertTrue(routes.transactions(member).isEmpty())

        routes.setPaid(rent)
        assertTrue(payDebt(rent, profile).contains("\"result\":true"))
        assertEquals(1, routes.transactions(member).size)
    }
}
