/*
 * Renders a campaign's HTML content in a WebView under a toolbar title. The intent factory packs
 * the campaign JSON, the title and a drop-zone flag. That flag decides two things: whether an
 * analytics event is logged when the screen opens, and whether leaving the screen simply closes it
 * or opens MainActivity with args_open_map set. The campaign detail and title are read from the
 * view model.
 */
package com.allenia.moov.ui.main.campaign.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.allenia.moov.R
import com.allenia.moov.ui.main.MainActivity
import kotlin.reflect.KClass
import unnamed.Analytics
import unnamed.BaseBindingActivity
import unnamed.FragmentCampaignDetailBinding
import unnamed.CampaignDetailViewModel
import unnamed.DetailWebViewClient

class CampaingDetailActivity : BaseBindingActivity<FragmentCampaignDetailBinding, CampaignDetailViewModel>(R.layout.fragment_campaign_detail) {

    companion object {
        const val DEFAULT_ID = 0
    }

    object IntentFactory {
        fun createIntent(
            context: Context,
            detail: String,
            title: String,
            isDropZoneNavigate: Boolean = false
        ): Intent {
            return Intent(context, CampaingDetailActivity::class.java).apply {
                putExtra("args_detail", detail)
                putExtra("args_title", title)
                putExtra("args_is_drop_zone_navigate", isDropZoneNavigate)
            }
        }
    }

    override val viewModelClass: KClass<CampaignDetailViewModel>
        get() = CampaignDetailViewModel::class

    override fun onBackPressed() {
        // A missing extra reads as false, which falls through to the normal back handling.
        if (intent.getBooleanExtra("args_is_drop_zone_navigate", false)) {
            val intentToMain = Intent(this, MainActivity::class.java)
            intentToMain.putExtra("args_open_map", true)
            // This finishes this screen, then starts MainActivity with args_open_map set to true.
            // It does not return to whatever screen was below.
            finish()
            startActivity(intentToMain)
        } else {
            super.onBackPressed()
        }
    }

    override fun setupViews() {
        binding.setupLayout()
        viewModel.setLoading(true)
        val isDropZoneNavigate = intent.getBooleanExtra("args_is_drop_zone_navigate", false)
        // Analytics are logged only for the normal, non-drop-zone entry, always with source
        // "Dashboard".
        if (!isDropZoneNavigate) {
            val mFirebaseAnalytics = Analytics.firebaseAnalytics
            val announcementId = viewModel.detail.id
            val announcementTitle = viewModel.detail.title
            val bundle = Bundle()
            bundle.putString("source", "Dashboard")
            // The id and the title are nullable, so each key is added only when present. The
            // bundle may end up holding only "source".
            if (announcementId != null) bundle.putInt("announcement_id", announcementId)
            if (announcementTitle != null)
                bundle.putString("announcement_name", announcementTitle)
            Analytics.logEvent(bundle, "announcement_detail")
        }
        binding.toolbar.onLeftButton = {
            if (isDropZoneNavigate) {
                val intentToMain = Intent(this@CampaingDetailActivity, MainActivity::class.java)
                intentToMain.putExtra("args_open_map", true)
                finish()
                startActivity(intentToMain)
            } else {
                finish()
            }
        }
        binding.toolbar.setTitle(viewModel.title)
        viewModel.detail.content?.let {
            // The content is loaded as HTML text with empty base and history URLs. With null
            // content the WebView stays empty but is still made visible below.
            binding.webView.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
        }

        binding.webView.visibility = View.VISIBLE
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.allowContentAccess = true
        // LOAD_CACHE_ELSE_NETWORK serves cached resources whenever they exist, even expired ones,
        // and goes to the network only on a cache miss.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = DetailWebViewClient(this)
    }
}
