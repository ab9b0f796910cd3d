/*
 * Tests the billing-address form of AddressActivity, opened with isFromPaymentMethod false and no
 * selected address, using PaymentsTest's screen starter, its routes and its member. openForm goes
 * from the address list to the add form. pick then drives the city, township and district pickers
 * in turn: it finds the first ListView in whichever dialog is showing and taps the named entry.
 * Saved addresses are read back through routes.addresses(member), and errors through their message
 * views' visibility and text.
 */
package com.allenia.moov.payments

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.address.AddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Billing addresses: added with the city, township and district pickers; a missing field shows its message. */
class AddressesTest : PaymentsTest() {

    /**
     * A controller can be passed in so the caller keeps a handle for recreate(); by default a
     * fresh AddressActivity is started. Each wait polls findViewById until that layout's view
     * exists.
     */
    private fun openForm(screen: ActivityController<AddressActivity> = start(AddressActivity::class.java, "isFromPaymentMethod" to false, "selectedAddressId" to "")): AddressActivity {
        val activity = screen.get()
        waitFor("the address list") { activity.findViewById<View>(R.id.add_address_button) != null }
        tap(activity.view(R.id.add_address_button))
        waitFor("the address form") { activity.findViewById<View>(R.id.address_title_edit) != null }
        return activity
    }

    /** Chooses an entry of the picker sheet that shows. */
    private fun pick(name: String) {
        waitFor("the $name picker") {
            // Only the latest dialog counts, and only while it shows. Its decor view is searched
            // for a list with an item equal to name, so the wait also covers entries that are
            // still loading.
            val list = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findList(it) }
            list != null && (0 until list.adapter.count).any { list.adapter.getItem(it) == name }
        }
        // The wait above proved the list holds the entry, so first{} finds a position and does not
        // throw.
        val list = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        // The list's item-click listener gets a null view, with the position passed again as the
        // id.
        list.performItemClick(null, position, position.toLong())
        // Waiting for the dialog to close keeps the next picker's wait from matching this dialog.
        waitFor("the picker closed") { !ShadowDialog.getLatestDialog().isShowing }
    }

    /**
     * Depth-first in child order: a ListView returns itself, a ViewGroup returns the first list
     * found among its children, and any other view gives null.
     */
    private fun findList(v: View): ListView? = when (v) {
        is ListView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aBillingAddressIsAddedWithItsCityTownshipAndDistrict() {
        val activity = openForm()
        type(activity.view(R.id.address_title_edit), "Office")
        type(activity.view(R.id.address_name_edit), "Ada Lovelace")
        type(activity.view(R.id.address_edit), "Büyükdere Caddesi No 1")
        // The pickers are filled in order, city, then township, then district, each started after
        // the previous one has closed.
        tap(activity.view(R.id.city_edit)); pick("İstanbul")
        tap(activity.view(R.id.township_edit)); pick("Beşiktaş")
        tap(activity.view(R.id.district_edit)); pick("Levent")
        tap(activity.view(R.id.save_address_button))

        waitFor("the address saved") { routes.addresses(member).isNotEmpty() }
        val address = routes.addresses(member).single()
        assertEquals("Office", address["address_title"].asString)
        // The saved record holds ids rather than names: 34 for the city and 340101 for the
        // district picked above.
        assertEquals(34, address["city_id"].asInt)
        assertEquals(340101, address["district_id"].asInt)
    }

    @Test
    fun aPickerShowingWhileTheScreenIsRebuiltClosesAndTheFormStillPicks() {
        val screen = start(AddressActivity::class.java, "isFromPaymentMethod" to false, "selectedAddressId" to "")
        tap(openForm(screen).view(R.id.city_edit))
        waitFor("the city picker") { dialog() != null }
        // recreate() rebuilds the activity and the controller returns the new instance; the picker
        // that was showing must not survive the rebuild.
        val activity = screen.recreate().get()
        assertNull(dialog())
        tap(activity.view(R.id.city_edit)); pick("İstanbul")
        // The rebuilt screen's picker must still write its choice into the city field.
        waitFor("the city") { activity.view<EditText>(R.id.city_edit).text.toString() == "İstanbul" }
    }

    @Test
    fun anEmptyAddressNameShowsTheAppsMessage() {
        val activity = openForm()
        type(activity.view(R.id.address_name_edit), "Ada Lovelace")
        type(activity.view(R.id.address_edit), "Büyükdere Caddesi No 1")
        // The title is left empty, so the save is refused and no address reaches the backend.
        tap(activity.view(R.id.save_address_button))

        val message = activity.view<TextView>(R.id.address_title_error_edit_text)
        waitFor("the message") { message.visibility == View.VISIBLE }
        assertEquals("Please enter an address name.", message.text.toString())
        assertTrue(routes.addresses(member).isEmpty())
    }

    @Test
    fun theShortAddressMessageGoesOnceTheTypedAddressIsLongEnough() {
        val activity = openForm()
        // A seven-character address is typed, short enough that saving shows the length message.
        type(activity.view(R.id.address_edit), "Caddesi")
        tap(activity.view(R.id.save_address_button))
        val message = activity.view<TextView>(R.id.address_char_error_edit_text)
        waitFor("the message") { message.visibility == View.VISIBLE }

        // The append makes the address ten characters. The check right after has no wait, so the
        // message must hide while the text changes, not on the next save.
        activity.view<EditText>(R.id.address_edit).append(" 12")
        assertEquals(View.GONE, message.visibility)
    }
}
