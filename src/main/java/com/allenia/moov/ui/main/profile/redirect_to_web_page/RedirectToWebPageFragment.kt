/*
 * Shows a web page or an HTML string in a WebView. Each input is read first from the host
 * activity's intent extras and otherwise from the navigation arguments. setupViews sets the
 * toolbar title, adds a PDF share action when the intent names a PDF, calls loadContent and
 * configures the WebView. loadContent chooses between rendering markup, a plain load and a load
 * with a bearer token header. When tokenResult delivers a new token, the handler stores it and
 * loads again so the header carries it.
 */
package com.allenia.moov.ui.main.profile.redirect_to_web_page

import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import unnamed.BaseBindingFragment
import unnamed.FragmentRedirectToWebPageBinding
import unnamed.PdfShareListener
import unnamed.RedirectToWebPageFragmentArgs
import unnamed.RedirectWebViewClient
import unnamed.observeEvent

class RedirectToWebPageFragment :
    BaseBindingFragment<FragmentRedirectToWebPageBinding, RedirectViewModel>(R.layout.fragment_redirect_to_web_page) {

    override val viewModelClass = RedirectViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)
        observeEvent(viewModel.tokenResult, this, RedirectEventHandler(this))

        binding.pdfContainer.visibility = View.VISIBLE
        binding.pageContainer.visibility = View.GONE

        // The title comes from the intent, else from the navigation arguments
        val webTitle = requireActivity().intent.getStringExtra("web_title") ?: ""
        // ifEmpty covers both a missing and an empty extra, because a missing one became an empty
        // string above. For example, no web_title extra yields the webTitle argument.
        val finalWebTitle = webTitle.ifEmpty {
            RedirectToWebPageFragmentArgs.fromBundle(requireArguments()).webTitle ?: ""
        }
        (activity as? ProfileFlowActivity)?.takeIf { it.isBindingInitialized() }?.also { activity ->
            activity.binding.toolbar.setTitle(finalWebTitle)
        }

        // A PDF page gets a share action in the toolbar
        requireActivity().intent.getStringExtra("pdf_url")?.also { pdfUrl ->
            requireActivity().intent.getStringExtra("pdf_title")?.also { pdfTitle ->
                (activity as? ProfileFlowActivity)?.takeIf { it.isBindingInitialized() }?.also { activity ->
                    activity.binding.toolbar.setRightButtonIcon(R.drawable.ic_share_pdf)
                    activity.binding.toolbar.onRightText =
                        PdfShareListener(
                            pdfUrl,
                            activity,
                            pdfTitle
                        )
                }
            }
        }
        loadContent()


        binding.pageContainer.visibility = View.VISIBLE

        with(binding.pageContainer) {
            // Overview mode together with a wide viewport fits the page to the screen width. Pinch
            // zoom stays on while the on-screen zoom buttons are hidden.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            setBackgroundColor(Color.TRANSPARENT)
            webChromeClient = WebChromeClient()
            settings.domStorageEnabled = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccess = false
            settings.allowContentAccess = true
            // A cached copy is used whenever one exists, even if stale; the network is used only
            // when nothing is cached.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.javaScriptEnabled = true
            webViewClient = RedirectWebViewClient(this@RedirectToWebPageFragment)
        }
    }

    fun loadContent() {

        // When set, the "URL" is an HTML string to render directly
        val isHtml =
            requireActivity().intent.getBooleanExtra("url_or_string", false) ||
                RedirectToWebPageFragmentArgs.fromBundle(requireArguments()).urlOrString
        val url = (requireActivity().intent.getStringExtra("web_url") ?: "").ifEmpty {
            RedirectToWebPageFragmentArgs.fromBundle(requireArguments()).webUrl ?: ""
        }
        val setHeader = requireActivity().intent.getBooleanExtra("add_header", false)

        if (isHtml) {
            binding.pageContainer.loadDataWithBaseURL(
                "",
                url,
                "text/html",
                "UTF-8",
                ""
            )
        } else {
            // A token header is added when either the intent's add_header extra or the
            // addHeaderUserToken argument asks for it.
            if (!setHeader && !RedirectToWebPageFragmentArgs.fromBundle(requireArguments()).addHeaderUserToken) {
                binding.pageContainer.loadUrl(url)
            } else {
                // The token is read at load time, so a reload after setToken sends the new one.
                // With no stored token, the template writes the text null after Bearer.
                val headers = mutableMapOf(
                    Pair(
                        "Authorization",
                        "Bearer ${viewModel.repository.getToken()?.accessToken}"
                    )
                )
                binding.pageContainer.loadUrl(url, headers)
            }
        }
    }

    private class RedirectEventHandler(private val fragment: RedirectToWebPageFragment) :
        (ReloadState) -> Unit {
        override fun invoke(event: ReloadState) {
            when (event) {
                is ReloadState.ReloadWithNewToken -> {
                    // The token is stored before loadContent runs, because loadContent reads it
                    // from the repository to build the header.
                    fragment.viewModel.repository.setToken(event.newToken)
                    fragment.loadContent()
                }
                is ReloadState.Idle -> fragment.binding.pageContainer.loadUrl("about:blank")
            }
        }
    }
}
