/*
 * Login tests: askCode opens the login screen, types a ten-digit number and waits until the
 * backend holds a code for that number with the 90 prefix and the code view is shown. The tests
 * then type the right code and follow through to the profile, type a wrong one, or go back. The
 * backend's code store is read through accounts.lastCode, keyed by the full number, for example
 * "5321234567" typed and looked up as "905321234567".
 */
package com.allenia.moov.auth

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.ProfileAdapter

/** Log in by phone number and one-time code: the seed's customer reaches the main screen and its profile. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AuthScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    /**
     * tearDown settles the backend and stops Koin, so each test starts with a fresh app context.
     */
    @After fun after() = tearDown()

    private fun askCode(): String {
        open(AuthType.LOGIN)
        type(R.id.phone_number_edit_text, "5321234567")
        tap(R.id.button)
        // Both parts must hold: the backend has issued a code, and the screen has switched to the
        // digit boxes.
        waitFor("the code screen") { accounts.lastCode("905321234567") != null && activity.findViewById<android.view.View>(R.id.otp_view) != null }
        return accounts.lastCode("905321234567")
    }

    @Test
    fun theTypedCodeSignsInAndTheProfileShowsTheCustomer() {
        val code = askCode()
        // the code is typed in the digit boxes alone (the older code page's field is not on this screen)
        assertNull(activity.findViewById<android.view.View>(R.id.fragment_otp_code_edtOtpCode))
        type(R.id.otp_view, code)
        tap(R.id.button)
        // A successful sign-in finishes the auth activity after it starts the main screen.
        waitFor("the main screen") { activity.isFinishing }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val token = AppPreferences(RuntimeEnvironment.getApplication()).token
        assertNotNull(token)
        // The backend's store maps each access token to a user id, so this shows the saved token
        // is the one issued to the seed customer.
        assertEquals("user-auth-1", backend.store.accessTokens[token!!.accessToken])

        // the main screen's profile tab: the signed-in customer's name, e-mail and member rows
        activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        waitFor("the bottom menu") { activity.findViewById<View>(R.id.profile) != null }
        tap(R.id.profile)
        waitFor("the customer's profile") { "Aylin Kara" in texts() }
        assertTrue("aylin.kara@example.com" in texts())
        // The titles come from the adapter, so rows count whether or not they are scrolled into
        // view.
        val rows = ((view(R.id.recycler_view) as RecyclerView).adapter as ProfileAdapter).profileItems.map { it.title }
        assertTrue(activity.getString(R.string.toolbar_my_accont_payment_list) in rows)
        assertTrue(activity.getString(R.string.profile_myaccount_history) in rows)
    }

    @Test
    fun theCodeScreensBackArrowReturnsToThePhoneNumber() {
        askCode()
        assertTrue(view(R.id.left_button).isShown)
        // The tap goes to the layout around the arrow, which handles the click.
        tap(R.id.left_layout)
        waitFor("the phone number screen") { activity.findViewById<View>(R.id.otp_view) == null }
        assertTrue(view(R.id.phone_number_edit_text).isShown)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheCodeScreen() {
        val code = askCode()
        // The wrong code is chosen to differ from the real one: "2222" when the code is "1111",
        // otherwise "1111".
        type(R.id.otp_view, if (code == "1111") "2222" else "1111")
        tap(R.id.button)
        val error = activity.getString(R.string.wrong_sms_code)
        waitFor("the error") { error in texts() }
        // A wrong code must leave the activity running.
        assertTrue(!activity.isFinishing)
    }
}
