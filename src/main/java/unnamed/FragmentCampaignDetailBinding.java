/*
 * A ViewDataBinding with no variables: it maps the toolbar and the web view from the layout once,
 * and its binding pass has nothing to write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * A CMS campaign's detail page (fragment_campaign_detail): the toolbar over the page's web view.
 */
public final class FragmentCampaignDetailBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings; slot 0, the root, has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public FragmentCampaignDetailBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Three slots: the root, the toolbar and the web view.
        this(root, component, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentCampaignDetailBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules a rebind through requestRebind instead of binding now.
        invalidateAll();
    }

    /** Runs the pending bindings, so the page's views are laid out before the screen fills them. */
    public void setupLayout() {
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
