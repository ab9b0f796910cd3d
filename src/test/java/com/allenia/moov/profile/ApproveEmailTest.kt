/*
 * Signs a member in, opens the approve-email destination, types into the first EditText under the
 * nav host and taps the button. It then waits until the backend's stored user holds that e-mail.
 * The screen must still be at the same destination afterwards.
 */
package com.allenia.moov.profile

import android.view.View
import android.widget.EditText
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile flow's approve-email destination sends the typed address as the member's e-mail. */
@RunWith(RobolectricTestRunner::class)
class ApproveEmailTest : ProfileScreens() {

    @Test
    fun theTypedAddressIsKeptByTheBackend() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.MY_ACCOUNT_APPROVE_EMAIL)
        waitUntil { true }
        // Searches depth-first for the first EditText inside the hosted fragment's views, because
        // no id for the field is used here.
        fun field(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(screen.findViewById(R.id.nav_host_fragment)!!)!!.setText("deniz@example.com")
        screen.window.decorView.findViewById<View>(R.id.button)!!.performClick()
        waitUntil { backend.store.users["u-100"]!!.get("email")?.asString == "deniz@example.com" }
        assertEquals(ProfileFlowDestination.MY_ACCOUNT_APPROVE_EMAIL, screen.currentDestination)
    }
}
