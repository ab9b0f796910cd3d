/*
 * Shows the featured cars web page inside a WebView under a toolbar with a back button. The
 * address is built by UrlResolver from a fixed base, a string resource endpoint and the "Url"
 * intent extra, which may be null.
 */
package com.allenia.moov.ui.main.featurecar

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.allenia.moov.R
import com.allenia.moov.ui.widget.Toolbar
import com.allenia.moov.util.UrlResolver

class FeatureCarActivity : AppCompatActivity() {

    lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_car)


        val url = UrlResolver.resolve(
            baseUrl = "https://api.rental.example",
            endpoint = getString(R.string.featured_base_url),
            path = intent.getStringExtra("Url")
        )
        val title = getString(R.string.profile_featured_cars)

        val toolbar = findViewById<Toolbar>(R.id.toolbars)!!
        webView = findViewById<WebView>(R.id.web_views)!!

        // Overview mode with a wide viewport fits the page to the screen width.
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webView.settings.setDisplayZoomControls(false)
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setSupportZoom(true)
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.settings.setDomStorageEnabled(true)
        // Pages get no access to local files or content providers, though JavaScript and DOM
        // storage are on.
        webView.settings.setAllowUniversalAccessFromFileURLs(false)
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowFileAccess(false)
        webView.settings.setAllowContentAccess(false)
        // A cached copy is used even when expired, and the network only when none exists.
        webView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        webView.settings.setJavaScriptEnabled(true)
        webView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL in this view keeps followed links inside the
            // WebView instead of handing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                url?.let { view?.loadUrl(it) }
                return true
            }

        }
        webView.loadUrl(url)
        toolbar.setTitle(title)
        toolbar.onLeftButton = { onBackPressed() }
    }

}
