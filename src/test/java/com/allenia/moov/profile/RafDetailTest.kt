/*
 * Tests RafDetailActivity against the backend, started directly for a signed-in member. It must
 * show the member's code and counts. A share tap must start a chooser that wraps the invite text.
 * A tap on the terms row must start the profile flow's web-page destination with the terms
 * address. Each tap is checked through nextStarted, which yields the next intent the screen
 * started.
 */
package com.allenia.moov.profile

import android.content.Intent
import android.view.View
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The referral details show the member's code and counts from the backend, share the invite text and open the terms. */
@RunWith(RobolectricTestRunner::class)
class RafDetailTest : ProfileScreens() {

    @Test
    fun theDetailsShowTheCodeShareItAndOpenTheTerms() {
        signIn()
        val screen = Robolectric.buildActivity(RafDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RafDetailActivity::class.java)).setup().get()
        // The code reaches the screen after it starts, so the test waits for it before reading the
        // other texts.
        waitUntil { texts(screen.window.decorView).contains("MOOVU100") }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Invite friends, drive for less", "1 friend", "3 friends")))

        // SkyButton wraps its clickable view, so the click goes to the inner view with id button.
        screen.findViewById<SkyButton>(R.id.shareButton)!!.findViewById<View>(R.id.button)!!.performClick()
        val share = nextStarted(screen)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Share your code with your friends", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        screen.findViewById<View>(R.id.usage_permission_layout)!!.performClick()
        val terms = nextStarted(screen)!!
        assertEquals(ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, terms.getSerializableExtra("destination_type"))
        assertEquals("https://api.rental.example/raf-terms", terms.getStringExtra("web_url"))
    }
}
