/*
 * Data-binding class for the web page screen, holding two frame containers, the WebView and the
 * loading spinner. The public constructor has mapBindings collect the four views by id into a
 * five-slot array, which the private constructor unpacks before tagging the root and requesting a
 * rebind. setVariable routes the viewModel variable into a plain field, and because
 * executeBindings is empty the stored view model pushes no values into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.redirect_to_web_page.RedirectViewModel;

/**
 * The web page screen: the WebView in its container, with a spinner until the page has loaded.
 */
public final class FragmentRedirectToWebPageBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 4 are the slots the private constructor reads; slot 0 is the root, so the
        // array has 5 entries.
        sViewsWithIds.put(R.id.pdf_container, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.page_container, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    @NonNull
    public final FrameLayout pdfContainer;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final WebView pageContainer;
    @NonNull
    public final ProgressBar loadingView;
    @Nullable
    public RedirectViewModel viewModel;

    public FragmentRedirectToWebPageBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentRedirectToWebPageBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        pdfContainer = (FrameLayout) views[1];
        contentView = (FrameLayout) views[2];
        pageContainer = (WebView) views[3];
        loadingView = (ProgressBar) views[4];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable RedirectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this binding has no such variable; a
        // viewModel value of another type fails the cast below.
        if (variableId != BR.viewModel) return false;
        setViewModel((RedirectViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
