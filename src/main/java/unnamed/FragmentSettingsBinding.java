/*
 * Data-binding class for the settings screen that maps its toolbar and list by id into a
 * three-slot array and copies them into fields. Its overrides report no pending work and accept no
 * variables, and the constructor requests no initial rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the settings screen: its toolbar and the list of settings rows; nothing is bound to data.
 */
public final class FragmentSettingsBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Values are slot indices in the array built by mapBindings; slot 0 is the root, so the
        // size passed below is 3.
        VIEW_IDS.put(R.id.settings_toolbar, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final Toolbar settingsToolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSettingsBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private FragmentSettingsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        settingsToolbar = (Toolbar) views[1];
        recyclerView = (RecyclerView) views[2];
        ((View) views[0]).setTag(null);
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
