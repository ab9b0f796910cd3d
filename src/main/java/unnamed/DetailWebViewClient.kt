/*
 * Turns off the campaign detail activity's loading state through its view model each time the
 * WebView reports that a page has finished loading.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import com.allenia.moov.ui.main.campaign.detail.CampaingDetailActivity

/** The campaign detail page's loading ends when its web page has loaded. */
class DetailWebViewClient(private val activity: CampaingDetailActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        activity.viewModel.setLoading(false)
    }
}
