/*
 * Before each test the contacts permission is granted, and ContactsDevice returns a picked contact
 * to the invite screen. The first test follows the invite from the phone field through the
 * backend's stored invites, the share chooser and the invited list. In the second, a contact
 * without a number shows a message and nothing is stored.
 */
package com.allenia.moov.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.backend.ProfileRoutes
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Inviting a friend from the contacts: the invitation is stored, shared, and listed. */
@RunWith(RobolectricTestRunner::class)
class InviteTest : ProfileScreens() {

    /**
     * Granted on the application before any screen is opened, for the contacts pick in each test.
     */
    @Before
    fun grantContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Order matters here. The contact is saved before the click. The main thread runs after the
     * click so that the contacts request is queued before pick() answers it, and runs again so the
     * screen handles the result.
     */
    private fun pickContact(screen: ProfileFlowActivity, name: String, number: String?) {
        ContactsDevice.save(name, number)
        screen.findViewById<android.view.View>(R.id.invite_contacts)!!.performClick()
        waitUntil { true }
        ContactsDevice.pick(screen, name)
        waitUntil { true }
    }

    @Test
    fun aContactsNumberIsInvitedStoredSharedAndListed() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.INVITE)
        pickContact(screen, "Ece", "+905321234567")
        assertEquals("+905321234567", screen.findViewById<EditText>(R.id.invite_phone)!!.text.toString())

        // The click goes to the inner view with id button inside the SkyButton, not to the
        // SkyButton itself.
        screen.findViewById<SkyButton>(R.id.invite_send)!!.findViewById<android.view.View>(R.id.button)!!.performClick()
        waitUntil { ProfileRoutes.of(backend).invitesOf("u-100").isNotEmpty() }
        assertEquals("+905321234567", ProfileRoutes.of(backend).invitesOf("u-100")[0].get("invited_phone").asString)
        // The share starts only after the backend answers, hence the wait before taking it from
        // the queue.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the assertion message, so a failure prints the whole share text.
        assertTrue(text, text.contains("MOOVU100"))

        screen.findViewById<SkyButton>(R.id.invite_invited)!!.findViewById<android.view.View>(R.id.button)!!.performClick()
        waitUntil { screen.findViewById<RecyclerView>(R.id.invited_list)?.adapter?.itemCount == 1 }
        val invited = screen.findViewById<RecyclerView>(R.id.invited_list)!!
        assertTrue(texts(row(invited, 0)).toString(), texts(row(invited, 0)).contains("+905321234567"))
    }

    @Test
    fun aContactWithoutANumberShowsTheAppsMessage() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.INVITE)
        pickContact(screen, "Can", null)
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.invite_contact_without_number)))
        assertTrue(ProfileRoutes.of(backend).invitesOf("u-100").isEmpty())
    }
}
