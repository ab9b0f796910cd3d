/*
 * Checks that a link to the web site is routed by the manifest to PreLoginActivity, and that the
 * screen loads exactly that URL in its page_container WebView. The link is the website_url
 * resource plus a page path.
 */
package com.allenia.moov.push

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.allenia.moov.R
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link to a page of the web site opens the app's start, which shows that page (RedirectToWebPageFragment). */
@RunWith(RobolectricTestRunner::class)
class WebPageLinkTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aWebPageLinkShowsThatPageInTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val link = app.getString(R.string.website_url) + "tr/sayfa/kampanyalar"
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // resolveActivity answers from the manifest's intent filters, so this shows the link
        // reaches PreLoginActivity unaided. The intent is then made explicit so that activity can
        // be built.
        val info = app.packageManager.resolveActivity(view, 0)!!
        assertEquals(PreLoginActivity::class.java.name, info.activityInfo.name)

        val screen = Robolectric.buildActivity(PreLoginActivity::class.java, view.setClassName(app, info.activityInfo.name)).setup().get()
        // The page loads after setup returns, so the main thread is run until the WebView exists
        // and has loaded something.
        waitFor("the page") { screen.findViewById<WebView>(R.id.page_container)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(link, shadowOf(screen.findViewById<WebView>(R.id.page_container)!!).lastLoadedUrl)
    }
}
