/*
 * Opens each step of the payment flow on its own, with the intent its caller would send: the
 * address and card lists, the address form, the card form with its 3-D Secure page, and the form
 * that saves a payment method. Each test seeds the backend with the shared helpers and acts
 * through the views. It then checks what was stored, through routes, and what the screen hands on:
 * either its result or the intent of the next screen it starts, taken from Robolectric's record of
 * started activities.
 */
package com.allenia.moov.payments

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.add.AddPaymentActivity
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressActivity
import com.allenia.moov.ui.main.profile.payment.add_card.AddCardActivity
import com.allenia.moov.ui.main.profile.payment.cards.CardListActivity
import com.allenia.moov.ui.main.profile.payment.list_address.ListAddressActivity
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The intermediate payment screens, each started by its intent as the others start it. */
class PaymentScreensTest : PaymentsTest() {

    /** Taps the row of the shown picker (or list) with that text. */
    private fun pick(root: () -> View?, name: String) {
        // root is a function, so it is asked again on each poll; a picker dialog that shows after
        // the tap is found once it appears, and null counts as not yet.
        waitFor("$name shown") { root()?.let { texts(it).contains(name) } == true }
        tapText(root()!!, name)
    }

    /**
     * The decor view of the latest showing dialog, where the form's pickers list their choices.
     */
    private fun pickerRoot() = dialog()?.window?.decorView

    @Test
    fun theAddressListHandsThePickedAddressBack() {
        val address = addressOnBackend("Office")
        val screen = start(ListAddressActivity::class.java, "show_add_button" to false).get()
        // The row's single text view holds the title and the address joined by a newline, and
        // tapText needs the whole text to match exactly.
        pick({ screen.view(R.id.addresses_recycler_view) }, "Office\nLevent Mahallesi Büyükdere Caddesi No 1")
        // With show_add_button false the list acts as a picker: it ends with RESULT_OK and the
        // picked address as a serializable extra.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(address["id"].asString, (shadowOf(screen).resultIntent.getSerializableExtra("arg_address_info") as com.allenia.moov.network.responses.profile.AddressResponse.AddressItem).id)
    }

    @Test
    fun theCardListHandsThePickedCardBack() {
        val card = cardOnBackend("Work card")
        val screen = start(CardListActivity::class.java, "is_select_card" to false).get()
        // The card row likewise joins the alias and the masked number; the result carries the card
        // as a string that contains its id.
        pick({ screen.view(R.id.cards_recycler_view) }, "Work card\n411111******1111")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getStringExtra("arg_card_info")!!.contains(card["id"].asString))
    }

    @Test
    fun anAddressTappedInTheListIsRenamedInItsForm() {
        val address = addressOnBackend("Office")
        val list = start(ListAddressActivity::class.java, "show_add_button" to true).get()
        pick({ list.view(R.id.addresses_recycler_view) }, "Office\nLevent Mahallesi Büyükdere Caddesi No 1")
        // With show_add_button true, tapping a row starts the address form instead, with only the
        // address id as its extra.
        val next = shadowOf(list).nextStartedActivity
        assertEquals(address["id"].asString, next.getStringExtra("arg_address_id"))
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, next).setup().get()
        // The city field filling in shows that the saved address has loaded into the form.
        waitFor("the address loaded") { form.view<EditText>(R.id.address_city_input).text.toString() == "İstanbul" }
        type(form.view(R.id.address_title_input), "Head office")
        tap(form.view<SkyButton>(R.id.save_button))
        waitFor("the address renamed") { routes.addresses(member).single()["address_title"].asString == "Head office" }
        // The district id posted by addressOnBackend is still there after the rename.
        assertEquals(340101, routes.addresses(member).single()["district_id"].asInt)
    }

    private fun openAddressForm(): AddAddressActivity {
        val card = cardOnBackend("Work card")
        // Only the card id and its alias are set; every other CardItem field is null.
        val item = CardItem(card["id"].asString, null, null, null, null, null, null, null, "Work card", null)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AddAddressActivity::class.java)
            .putExtra("ARG_ADDRESS_CARD_ITEM", item)
        return Robolectric.buildActivity(AddAddressActivity::class.java, intent).setup().get()
    }

    @Test
    fun aBillingAddressIsAddedWithItsPickersAndLeadsToThePaymentMethod() {
        val screen = openAddressForm()
        type(screen.view(R.id.address_title_input), "Office")
        type(screen.view(R.id.address_tc_number_input), "12345678901")
        type(screen.view(R.id.address_address_input), "Büyükdere Caddesi No 1")
        // Each picker is opened by tapping its field, and the choice is taken from the dialog that
        // appears; city, town and district are picked in that order.
        tap(screen.view(R.id.address_city_input)); pick(::pickerRoot, "İstanbul")
        tap(screen.view(R.id.address_town_imput)); pick(::pickerRoot, "Beşiktaş")
        tap(screen.view(R.id.address_district_input)); pick(::pickerRoot, "Levent")
        tap(screen.view<SkyButton>(R.id.save_button))

        waitFor("the address saved") { routes.addresses(member).isNotEmpty() }
        val address = routes.addresses(member).single()
        assertEquals("Office", address["address_title"].asString)
        assertEquals(340101, address["district_id"].asInt)
        // peek waits without taking the intent off the queue, and nextStartedActivity then takes
        // it; the saved address leads on to the payment method screen with its new id as the
        // extra.
        waitFor("the payment method opened") { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AddPaymentActivity::class.java.name, next.component!!.className)
        assertEquals(address["id"].asString, next.getStringExtra("ARG_PAYMENT_ADDRESS_ID"))
    }

    @Test
    fun anEmptyAddressTitleShowsTheAppsMessage() {
        val screen = openAddressForm()
        type(screen.view(R.id.address_address_input), "Büyükdere Caddesi No 1")
        tap(screen.view<SkyButton>(R.id.save_button))
        // An empty title is caught on the field itself, and nothing is posted.
        waitFor("the message") { screen.view<EditText>(R.id.address_title_input).error != null }
        assertEquals("Please enter an address name.", screen.view<EditText>(R.id.address_title_input).error.toString())
        assertTrue(routes.addresses(member).isEmpty())
    }

    @Test
    fun aCardIsRegisteredThroughTheThreeDSecurePageAndLeadsToItsAddress() {
        val screen = start(AddCardActivity::class.java).get()
        type(screen.view(R.id.card_owner_edit_text), "Ada Lovelace")
        type(screen.view(R.id.card_pan_edit_text), "4111111111111111")
        type(screen.view(R.id.card_stkgg_edit_text), "1299")
        type(screen.view(R.id.card_cvc_edit_text), "123")
        type(screen.view(R.id.card_alias_edit_text), "Work card")
        tap(screen.view<SkyButton>(R.id.submit_button))
        // Submitting the card form brings two confirmation dialogs in turn, and each is passed
        // with its positive button before the web view shows.
        repeat(2) {
            waitFor("a confirmation") { dialog()?.findViewById<SkyButton>(R.id.btnPositive) != null }
            tap(dialog()!!.findViewById<SkyButton>(R.id.btnPositive)!!)
        }
        val webView = screen.view<WebView>(R.id.web_view)
        waitFor("the 3-D Secure page") { webView.visibility == View.VISIBLE && routes.lastCode() != null }
        ThreeDSecurePage.confirm(webView, routes.lastCode())

        waitFor("the address screen opened") { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AddAddressActivity::class.java.name, next.component!!.className)
        val card = routes.cards(member).single()
        assertEquals("411111******1111", card["masked_card_bin"].asString)
        // The address screen gets the new card as a serializable CardItem whose cardId is the
        // stored card's id.
        assertEquals(card["id"].asString, (next.getSerializableExtra("ARG_ADDRESS_CARD_ITEM") as CardItem).cardId)
    }

    @Test
    fun aCardNumberThatFailsTheAppsCheckShowsItsMessage() {
        val screen = start(AddCardActivity::class.java).get()
        type(screen.view(R.id.card_owner_edit_text), "Ada Lovelace")
        type(screen.view(R.id.card_pan_edit_text), "41111111")
        tap(screen.view<SkyButton>(R.id.submit_button))
        // Unlike the profile card form, this screen does not put the message on the field's error,
        // so all the texts in the window are searched.
        waitFor("the message") { texts(screen.window.decorView).contains("The card number must have 16 digits.") }
        assertTrue(routes.cards(member).isEmpty())
    }

    @Test
    fun thePaymentMethodIsSavedWithTheCardAndAddress() {
        com.allenia.moov.endrent.EndRentHost.facebookInit() // the Facebook SDK's init provider, created at start as on a device
        val card = cardOnBackend("Work card")
        val address = addressOnBackend("Office")
        val item = CardItem(card["id"].asString, null, null, null, null, null, null, null, "Work card", null)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AddPaymentActivity::class.java)
            .putExtra("ARG_PAYMENT_CARD_ITEM", item).putExtra("ARG_PAYMENT_ADDRESS_ID", address["id"].asString)
        val screen = Robolectric.buildActivity(AddPaymentActivity::class.java, intent).setup().get()
        // The alias is typed only after the address text shows, so the screen has loaded the card
        // and the address from its extras first.
        waitFor("the card and address shown") { texts(screen.view(R.id.address_text_view)).any { it.startsWith("Office") } }
        type(screen.view(R.id.alias_edit_text), "Company")
        tap(screen.view<SkyButton>(R.id.save_button))

        waitFor("the payment method saved") { routes.profiles(member).isNotEmpty() }
        val profile = routes.profiles(member).single()
        assertEquals("Company", profile["alias"].asString)
        // The profile is stored with the address id that was passed in the intent.
        assertEquals(address["id"].asString, profile["customer_address_id"].asString)
        waitFor("the created dialog") { dialog() != null }
    }
}
