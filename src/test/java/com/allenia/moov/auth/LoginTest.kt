package com.allenia.moov.auth

import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences

/** Log in by phone number and one-time code: the seed's customer reaches the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AuthScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    private fun askCode(): String {
        open(AuthType.LOGIN)
        type(R.id.phone_number_edit_text, "5321234567")
        tap(R.id.button)
        waitFor("the code screen") { accounts.lastCode("905321234567") != null && activity.findViewById<android.view.View>(R.id.otp_view) != null }
        return accounts.lastCode("905321234567")
    }

    @Test
    fun theTypedCodeSignsInAndOpensTheMainScreen() {
        val code = askCode()
        type(R.id.otp_view, code)
        tap(R.id.button)
        waitFor("the main screen") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, started())
        val token = AppPreferences(RuntimeEnvironment.getApplication()).token
        assertNotNull(token)
        assertEquals("user-auth-1", backend.store.accessTokens[token!!.accessToken])
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheCodeScreen() {
        val code = askCode()
        type(R.id.otp_view, if (code == "1111") "2222" else "1111")
        tap(R.id.button)
        val error = activity.getString(R.string.wrong_sms_code)
        waitFor("the error") { error in texts() }
        assertTrue(!activity.isFinishing)
    }
}
