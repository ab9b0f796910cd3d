/*
 * Drives the page shown by RedirectToWebPageFragment. When a page finishes, it swaps the loading
 * view for the content view and injects a viewport tag. A 401 response starts a token refresh
 * through the fragment's view model. Navigation is sent to the mail app for mailto: links, to the
 * dialer for tel: links, and back into the same WebView for everything else.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allenia.moov.network.responses.Token;
import com.allenia.moov.ui.main.profile.redirect_to_web_page.RedirectToWebPageFragment;
import com.allenia.moov.ui.main.profile.redirect_to_web_page.RedirectViewModel;
import com.allenia.moov.ui.main.profile.redirect_to_web_page.ReloadState;
import com.allenia.moov.ui.main.profile.redirect_to_web_page.TokenResponseCallback;
import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedirectWebViewClient extends WebViewClient {
    public final RedirectToWebPageFragment fragment;

    public RedirectWebViewClient(RedirectToWebPageFragment redirectToWebPageFragment) {
        this.fragment = redirectToWebPageFragment;
    }

    /**
     * Load errors are not acted on here; the views only switch in onPageFinished.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Runs for every finished page, including pages loaded from shouldOverrideUrlLoading, so
        // the view swap repeats on each navigation.
        BaseBindingFragment baseBindingFragment = this.fragment;
        ((FragmentRedirectToWebPageBinding) baseBindingFragment.getBinding()).loadingView.setVisibility(View.GONE);
        ((FragmentRedirectToWebPageBinding) baseBindingFragment.getBinding()).contentView.setVisibility(View.VISIBLE);

        // Inject a viewport meta tag so the loaded page scales to the device width
        if (webView != null) {
            webView.loadUrl("javascript:var meta = document.createElement('meta'); meta.setAttribute( 'name', 'viewport' ); meta.setAttribute( 'content', 'width = device-width, user-scalable = yes, shrink-to-fit = no' ); document.getElementsByTagName('head')[0].appendChild(meta)");
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // WebView reports HTTP errors for any resource on the page, so a 401 on an image or script
        // also starts a refresh; other status codes are ignored.
        if (errorResponse != null) {
            int status = errorResponse.getStatusCode();
            RedirectViewModel redirectViewModel = this.fragment.getViewModel();
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The token result is reset to Idle before the refresh is tried, even when the
                // refresh is then skipped because no refresh token exists.
                redirectViewModel.tokenResult.setValue(new Event<ReloadState>(ReloadState.Idle.INSTANCE));
                Token token = redirectViewModel.repository.getToken();
                String refreshToken;
                if (token != null) {
                    refreshToken = token.getRefreshToken();
                } else {
                    refreshToken = null;
                }
                // With no stored token or refresh token, no request is made.
                if (refreshToken == null) {
                    return;
                }

                // enqueue returns at once; the outcome reaches the TokenResponseCallback built
                // with this view model.
                ApiClient.createService(ApiClient.createClient(refreshToken)).refreshToken().enqueue(new TokenResponseCallback(redirectViewModel));
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null view or URL makes these Kotlin checks throw a NullPointerException before any
        // routing happens.
        Intrinsics.checkNotNull(webView);
        Uri uri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        Intrinsics.checkNotNull(uri);
        RedirectToWebPageFragment fragment = this.fragment;
        // The prefix test is case-sensitive, so a link starting MAILTO: falls through to the final
        // branch and is loaded in the WebView.
        if (StringsKt.startsWith(uri.toString(), "mailto:", false)) {
            // startActivity throws if no app handles the intent; the link is then ignored.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (StringsKt.startsWith(uri.toString(), "tel:", false)) {
            // For example, tel:12345 opens the dialer prefilled with 12345 rather than placing the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
        else {
            // Any other URL is loaded by this WebView itself rather than by an external browser.
            webView.loadUrl(uri.toString());
        }
        // Returning true in every branch tells WebView not to load the URL on its own, because
        // each branch has already dealt with it.
        return true;
    }
}
