/*
 * Abstract data-binding class for a web page screen that holds a progress bar, a toolbar and a
 * WebView. It tracks no observable fields of its own (a local field count of 0), and subclasses
 * implement bindVariables.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.Toolbar;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public WebViewLayoutBinding(Object obj, View view, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void bindVariables();
}
