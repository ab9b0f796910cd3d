/*
 * Checks the help and privileges screens of ProfileFlowActivity, each opened through profileFlow
 * with a destination and optional extras. tapRow waits for the list's adapter to report the
 * expected row count, finds the first row whose texts include the title and clicks it. Each test
 * then reads the WebView in page_container through its Robolectric shadow to see what it loaded. A
 * signed-in member reaches the pages, while a guest gets the sign-in text and no WebView.
 */
package com.allenia.moov.profile

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.data.ProfileType
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obsalio.Obsalio
import com.allenia.moov.utils.analytics.obsalio.events.OtoparkPageVisited
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The help and privileges pages' rows open their web pages: the contact page from the CMS, the FAQ and
 * the privileges at their addresses.
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest : ProfileScreens() {

    private fun tapRow(screen: ProfileFlowActivity, title: String, listId: Int = R.id.recyclerView, rows: Int = 4) {
        val list = screen.findViewById<RecyclerView>(listId)!!
        // rows is both the expected adapter size and the range searched: help has 4 rows and
        // privileges 3, as passed below. Any other count keeps the wait going.
        waitUntil { (list.adapter?.itemCount ?: 0) == rows }
        val position = (0 until rows).first { texts(row(list, it)).contains(title) }
        val item = row(list, position)
        (item.findViewById<View>(R.id.item_layout) ?: item).performClick()
        waitUntil { true }
    }

    /**
     * This is null until a page opens, and the guest test relies on that.
     */
    private fun webView(screen: ProfileFlowActivity): WebView? = screen.findViewById(R.id.page_container)

    @Test
    fun aMemberReadsTheContactPageOfTheCmsAndTheFaq() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.HELP)
        tapRow(screen, screen.getString(R.string.profile_contact))
        // The contact page arrives as HTML through loadDataWithBaseURL rather than as a URL, so
        // the shadow's last such call is polled, and its data is searched for the expected text.
        waitUntil { webView(screen)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(webView(screen)!!).lastLoadDataWithBaseURL.data.contains("Müşteri hizmetleri"))

        // A fresh help screen is opened, since the first one now shows the contact page.
        val faq = profileFlow(ProfileFlowDestination.HELP)
        tapRow(faq, faq.getString(R.string.profile_faq))
        waitUntil { webView(faq) != null }
        assertEquals(faq.getString(R.string.url_faq1), shadowOf(webView(faq)!!).lastLoadedUrl)
    }

    @Test
    fun aMemberSentToLiveSupportGetsTheWebChatPage() {
        signIn()
        // The profile_type extra set to LIVE_SUPPORT opens the chat page with no row tapped.
        val screen = profileFlow(ProfileFlowDestination.HELP) { putExtra("profile_type", ProfileType.LIVE_SUPPORT) }
        waitUntil { webView(screen) != null }
        assertEquals("https://api.rental.example/v1/webchat-tr/", shadowOf(webView(screen)!!).lastLoadedUrl)
    }

    @Test
    fun aGuestIsAskedToSignInForTheContactPage() {
        val screen = profileFlow(ProfileFlowDestination.HELP)
        tapRow(screen, screen.getString(R.string.profile_contact))
        // The guest's screen shows the contact description instead of a page.
        waitUntil { texts(screen.window.decorView).contains(screen.getString(R.string.contact_us_description)) }
        assertNull(webView(screen))
    }

    @Test
    fun aPrivilegeOpensItsPageAndCountsTheVisit() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.PRIVILEGES)
        tapRow(screen, screen.getString(R.string.free_park), R.id.privileges_recycler, 3)
        waitUntil { webView(screen) != null }
        // The privilege's page is the API host joined with the park_places_url path. Opening it
        // must also send an OtoparkPageVisited event to the analytics SDK.
        assertEquals("https://api.rental.example" + screen.getString(R.string.park_places_url), shadowOf(webView(screen)!!).lastLoadedUrl)
        assertTrue(Obsalio.sentEvents().any { it is OtoparkPageVisited })
    }
}
