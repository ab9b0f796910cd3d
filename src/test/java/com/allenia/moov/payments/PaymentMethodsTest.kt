/*
 * Walks the payment-method screens as chains of activities started for a result, using
 * PaymentsTest's backend, routes and member. next() takes the intent the parent just started,
 * checks its target class and builds that activity from the same intent. giveBack() waits for the
 * child to finish and passes its result code and data to the parent's onActivityResult. The tests
 * seed a card, an address or a ready profile on the backend, drive the list, the form and the card
 * and address pickers, and check what routes stores for the member. The list is checked again
 * after a pause and resume.
 */
package com.allenia.moov.payments

import android.app.Activity
import android.content.Intent
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.address.AddressActivity
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Payment methods: the list, and a new one made from the member's card and billing address. */
class PaymentMethodsTest : PaymentsTest() {

    /** Starts the activity the given one started for a result, and hands its result back when it ends. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): Pair<A, Int> {
        // nextStartedActivityForResult consumes the entry, so each started child can be taken only
        // once; if nothing was started, the test fails here.
        val started = shadowOf(from).nextStartedActivityForResult ?: throw AssertionError("nothing started")
        assertEquals(type.name, started.intent.component!!.className)
        // setup() runs create, start, resume and visible, so the child is on screen before the
        // test touches it.
        return Robolectric.buildActivity(type, started.intent).setup().get() to started.requestCode
    }

    private fun giveBack(child: Activity, parent: Activity, requestCode: Int) {
        waitFor("${child.javaClass.simpleName} to finish") { child.isFinishing }
        val result = shadowOf(child)
        // receiveResult finds the pending request with Intent.filterEquals, which ignores extras,
        // so an intent naming only the child's class matches the consumed one. It then calls the
        // parent's onActivityResult with the child's code and data.
        shadowOf(parent).receiveResult(Intent(parent, child.javaClass), result.resultCode, result.resultIntent)
        waitFor("the result") { true }
    }

    @Test
    fun aPaymentMethodIsAddedFromACardAndABillingAddress() {
        cardOnBackend("Work card")
        addressOnBackend("Office")
        val listScreen = start(ListPaymentActivity::class.java)
        val list = listScreen.get()
        // isLoading turning false marks the first load as done. The list uses progressBar as its
        // empty state, so the checks below read the empty text from it.
        waitFor("the empty list") { list.viewModel.isLoading.value == false }
        // the empty list's words
        assertTrue(list.binding.progressBar.isShown && texts(list.binding.progressBar).contains(list.getString(R.string.payment_methods_empty)))
        // with no spinner turning over them
        assertTrue((list.binding.progressBar as android.view.ViewGroup).let { empty -> (0 until empty.childCount).none { empty.getChildAt(it) is android.widget.ProgressBar } })
        assertTrue(list.view<android.view.View>(R.id.add_payment_button).isShown)
        tap(list.view(R.id.add_payment_button))

        // Each tap that starts a screen is followed by next(), in the same order the screens were
        // started.
        val (method, methodRequest) = next(list, PaymentMethodActivity::class.java)
        tap(method.view(R.id.card_layout))
        val (cards, cardRequest) = next(method, CardMainActivity::class.java)
        waitFor("the cards") { texts(cards.view(R.id.card_list)).contains("Work card") }
        // Tapping the card row is expected to finish CardMainActivity with that card as its
        // result, and giveBack waits for that finish.
        tapText(cards.view(R.id.card_list), "Work card")
        giveBack(cards, method, cardRequest)

        tap(method.view(R.id.address_layout))
        val (addresses, addressRequest) = next(method, AddressActivity::class.java)
        waitFor("the addresses") { texts(addresses.view(R.id.addresses_recyclerView)).contains("Office") }
        tapText(addresses.view(R.id.addresses_recyclerView), "Office")
        giveBack(addresses, method, addressRequest)

        type(method.view(R.id.input_edit_text), "Company")
        tap(method.view(R.id.submit_button))
        // The form saves through the backend, which is polled until the new profile is stored.
        waitFor("the payment method saved") { routes.profiles(member).isNotEmpty() }
        val profile = routes.profiles(member).single()
        assertEquals("Company", profile["alias"].asString)
        // payment_type_model_id must equal the id of the one seeded card, and customer_address
        // holds the whole address object, checked here by its title.
        assertEquals(routes.cards(member).single()["id"].asString, profile["payment_type_model_id"].asString)
        assertEquals("Office", profile["customer_address"].asJsonObject["address_title"].asString)

        giveBack(method, list, methodRequest)
        // Once the form's result reaches the list, a dialog must be showing.
        assertTrue(dialog() != null)
        // pause() and then resume() run the list's lifecycle callbacks. After that, some row's
        // text must contain the new alias.
        listScreen.pause().resume()
        waitFor("the payment method listed") { texts(list.view(R.id.payment_cards_list)).any { "Company" in it } }
    }

    @Test
    fun aMemberWithNoCardOrAddressGetsTheAddFormsWithNoLoadingLeftOverThem() {
        val method = start(PaymentMethodActivity::class.java).get()
        tap(method.view(R.id.card_layout))
        // The request code is unused here, since no result is handed back in this test.
        val (cards, _) = next(method, CardMainActivity::class.java)
        waitFor("the card form") { cards.findViewById<android.view.View>(R.id.card_number_edit)?.isShown == true }
        // With no card stored, the card screen opens straight on its form, and dialog() must
        // return null, so no loading dialog is left over it.
        assertEquals(null, dialog())

        tap(method.view(R.id.address_layout))
        val (addresses, _) = next(method, AddressActivity::class.java)
        waitFor("the address form") { addresses.findViewById<android.view.View>(R.id.address_title_edit)?.isShown == true }
        assertEquals(null, dialog())
    }

    @Test
    fun aPaymentMethodIsRenamedFromTheList() {
        val profile = profileOnBackend()
        val list = start(ListPaymentActivity::class.java).get()
        waitFor("the payment method listed") { texts(list.view(R.id.payment_cards_list)).contains("Company") }
        tapText(list.view(R.id.payment_cards_list), "Company")

        val (method, _) = next(list, PaymentMethodActivity::class.java)
        val alias = method.view<android.widget.EditText>(R.id.input_edit_text)
        // Both the alias and the selected card must be loaded before typing, so that submit sends
        // the existing card under the new name.
        waitFor("the payment method and its card loaded") { alias.text.toString() == "Company" && method.viewModel.selectedCard.value != null }
        type(alias, "Company cars")
        tap(method.view(R.id.submit_button))
        waitFor("the new name saved") { routes.profiles(member).single()["alias"].asString == "Company cars" }
        // A rename must leave the profile's card link unchanged.
        assertEquals(profile["payment_type_model_id"].asString, routes.profiles(member).single()["payment_type_model_id"].asString)
    }

    @Test
    fun theLastPaymentMethodIsDeletedAndTheListEmpties() {
        profileOnBackend()
        val listScreen = start(ListPaymentActivity::class.java)
        val list = listScreen.get()
        waitFor("the payment method listed") { texts(list.view(R.id.payment_cards_list)).contains("Company") }
        tapText(list.view(R.id.payment_cards_list), "Company")
        val (method, methodRequest) = next(list, PaymentMethodActivity::class.java)
        waitFor("the payment method loaded") { method.view<android.widget.EditText>(R.id.input_edit_text).text.toString() == "Company" }
        tap(method.view(R.id.right_layout))
        // The delete confirmation is the last AlertDialog shown, and its positive button confirms.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().last()
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor("the payment method deleted") { routes.profiles(member).isEmpty() }
        // The result is handed back only after the backend shows the profile deleted.
        giveBack(method, list, methodRequest)
        listScreen.pause().resume()
        // the empty list's words alone, the deleted row gone
        waitFor("the emptied list") { list.binding.progressBar.isShown }
        // No row views remain under payment_cards_list.
        assertEquals(0, list.view<android.view.ViewGroup>(R.id.payment_cards_list).childCount)
    }
}
