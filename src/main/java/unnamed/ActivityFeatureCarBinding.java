/*
 * Exposes the feature car screen's toolbar and web view as fields, mapped by id into slots 1 and
 * 2. It binds no expressions, so every binding hook does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

/** Binding of activity_feature_car (FeatureCarActivity looks its views up itself): the toolbar and the web view. */
public final class ActivityFeatureCarBinding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final Toolbar toolbars;
    public final WebView webViews;

    static {
        viewIdMap.put(R.id.toolbars, 1);
        viewIdMap.put(R.id.web_views, 2);
    }

    public ActivityFeatureCarBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Three slots: 0 for the root, 1 and 2 for the mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ActivityFeatureCarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields: no observable data is watched.
        super(component, root, 0);
        toolbars = (Toolbar) bindings[1];
        webViews = (WebView) bindings[2];
        // Clears the root's plain tag before setRootTag stores this binding under its own key.
        root.setTag(null);
        setRootTag(root);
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
