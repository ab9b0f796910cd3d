/*
 * Opens the update screen directly with a payment profile's id and checks what its actions do on
 * the backend. A rename keeps the profile's address. A delete, once the dialog is confirmed,
 * removes the profile and starts the payment list. open() waits until the alias field shows
 * Company, the backend profile's alias, so no test types into a field that the load could still
 * overwrite.
 */
package com.allenia.moov.payments

import android.widget.EditText
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.main.profile.payment.update.UpdatePaymentProfileActivity
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The payment profile update screen, started by its intent: rename and delete a payment profile. */
class UpdatePaymentProfileTest : PaymentsTest() {

    private fun open(id: String): UpdatePaymentProfileActivity {
        val screen = start(UpdatePaymentProfileActivity::class.java, "arg_payment_profile_Id" to id).get()
        waitFor("the payment profile loaded") { screen.view<EditText>(R.id.alias_edit_text).text.toString() == "Company" }
        return screen
    }

    @Test
    fun aPaymentProfileIsRenamed() {
        val profile = profileOnBackend()
        val screen = open(profile["id"].asString)
        type(screen.view(R.id.alias_edit_text), "Company cars")
        tap(screen.view<SkyButton>(R.id.save_button))
        waitFor("the new name saved") { routes.profiles(member).single()["alias"].asString == "Company cars" }
        waitFor("the screen closed") { screen.isFinishing }
        // The save must carry the profile's existing address id along with the new alias, leaving
        // it unchanged.
        assertEquals(profile["customer_address_id"].asString, routes.profiles(member).single()["customer_address_id"].asString)
    }

    @Test
    fun aPaymentProfileIsDeletedOnceConfirmed() {
        val screen = open(profileOnBackend()["id"].asString)
        tap(screen.view<SkyButton>(R.id.delete_button))
        waitFor("the confirmation") { dialog()?.findViewById<SkyButton>(R.id.btnPositive) != null }
        tap(dialog()!!.findViewById<SkyButton>(R.id.btnPositive)!!)
        waitFor("the payment profile deleted") { routes.profiles(member).isEmpty() }
        // peek leaves the start in the queue; only the class of the screen opened after the
        // deletion is checked.
        waitFor("the list opened") { shadowOf(screen).peekNextStartedActivity()?.component?.className == ListPaymentActivity::class.java.name }
    }
}
