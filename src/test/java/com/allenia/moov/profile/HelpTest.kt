package com.allenia.moov.profile

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help page's rows open their web pages: the contact page from the CMS, the FAQ at its address. */
@RunWith(RobolectricTestRunner::class)
class HelpTest : ProfileScreens() {

    private fun tapRow(screen: ProfileFlowActivity, title: String) {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { (list.adapter?.itemCount ?: 0) == 4 }
        val position = (0 until 4).first { texts(row(list, it)).contains(title) }
        val item = row(list, position)
        (item.findViewById<View>(R.id.item_layout) ?: item).performClick()
        waitUntil { true }
    }

    private fun webView(screen: ProfileFlowActivity): WebView? = screen.findViewById(R.id.page_container)

    @Test
    fun aMemberReadsTheContactPageOfTheCmsAndTheFaq() {
        signIn()
        val screen = profileFlow(ProfileFlowDestination.HELP)
        tapRow(screen, screen.getString(R.string.profile_contact))
        waitUntil { webView(screen)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(webView(screen)!!).lastLoadDataWithBaseURL.data.contains("Müşteri hizmetleri"))

        val faq = profileFlow(ProfileFlowDestination.HELP)
        tapRow(faq, faq.getString(R.string.profile_faq))
        waitUntil { webView(faq) != null }
        assertEquals(faq.getString(R.string.url_faq1), shadowOf(webView(faq)!!).lastLoadedUrl)
    }

    @Test
    fun aGuestIsAskedToSignInForTheContactPage() {
        val screen = profileFlow(ProfileFlowDestination.HELP)
        tapRow(screen, screen.getString(R.string.profile_contact))
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.contact_us_description)))
        assertNull(webView(screen))
    }
}
