/*
 * Signs in and opens the profile flow's web-page destination with an address, a title and
 * add_header set. It checks that the WebView loaded that address with an Authorization header
 * holding the stored access token as a Bearer value.
 */
package com.allenia.moov.profile

import android.webkit.WebView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web-page screen gives its WebView the page's address and, when asked, the member's token as a header. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : ProfileScreens() {

    @Test
    fun aPageAskedWithTheHeaderGetsTheMembersToken() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.REDIRECT_TO_WEB_PAGE) {
            putExtra("web_url", "https://api.rental.example/v1/webchat-tr/")
            putExtra("web_title", "Canlı Destek")
            putExtra("add_header", true)
        }
        // The WebView exists only once the destination's view is created, so the test waits for
        // it.
        waitUntil { screen.findViewById<WebView>(R.id.page_container) != null }
        val page = shadowOf(screen.findViewById<WebView>(R.id.page_container)!!)
        assertEquals("https://api.rental.example/v1/webchat-tr/", page.lastLoadedUrl)
        assertEquals("Bearer " + preferences.getToken()!!.accessToken, page.lastAdditionalHttpHeaders["Authorization"])
    }
}
