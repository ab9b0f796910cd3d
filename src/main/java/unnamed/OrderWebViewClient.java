/*
 * WebView client for the order screen. After each page load it injects a viewport meta tag. When
 * the URL starts with the view model's endPointUrl, it also passes the first pre element's inner
 * HTML to the page's Android bridge. Finally it marks the page finished on the view model.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allenia.moov.ui.main.order.OrderActivity;
import com.allenia.moov.ui.main.order.OrderViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderWebViewClient extends WebViewClient {

    public final OrderActivity activity;

    public OrderWebViewClient(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, final String url) {
        super.onPageFinished(webView, url);
        if (webView != null) {
            // The meta tag makes the page lay out at device width and keeps user zoom enabled.
            webView.loadUrl("javascript: var meta = document.createElement('meta'); meta.setAttribute( 'name', 'viewport' ); meta.setAttribute( 'content', 'width = device-width, user-scalable = yes, shrink-to-fit = no' );  document.getElementsByTagName('head')[0].appendChild(meta)");
        }
        final BaseBindingActivity activity = this.activity;
        // The prefix match is case-sensitive because ignoreCase is false. A null URL skips the
        // bridge call but still marks the page finished.
        if (url != null && StringsKt.startsWith(url, ((OrderViewModel) activity.getViewModel()).endPointUrl, false)) {
            Intrinsics.checkNotNull(webView);
            // If the page has no pre element, the script fails inside the page and nothing reaches
            // the bridge.
            webView.loadUrl("javascript:window.Android.processHTML(document.getElementsByTagName('pre')[0].innerHTML);");
        }
        ((OrderViewModel) activity.getViewModel()).setPageFinished(true);
    }
}
