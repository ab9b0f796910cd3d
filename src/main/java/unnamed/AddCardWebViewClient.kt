/*
 * Hooks the end of every page load to run one line of script inside the page.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import com.allenia.moov.ui.main.profile.card.add.AddCardFragment

/**
 * The 3-D Secure page's web client: when a page has loaded, its text goes to the add card
 * screen's bridge (window.Android.processHTML), which acts only on the card gateway's result page.
 */
class AddCardWebViewClient(private val fragment: AddCardFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Runs on each finished load; without window.Android the script fails inside the page and
        // nothing is sent.
        view.loadUrl("javascript:window.Android.processHTML(document.body.innerText);")
    }
}
