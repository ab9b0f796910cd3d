/*
 * Fills the rent flow screen's toolbar and fragment container, declared in its base class, from a
 * three-slot array mapped by id. No expressions are bound, so the binding hooks all do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of activity_start_rent_flow (StartRentFlowActivity): the toolbar and the navigation
 * host's container; no binding expressions.
 */
public final class ActivityStartRentFlowBinding extends StartRentFlowBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers: 1 the toolbar, 2 the navigation host's container.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.start_rent_flow_nav_host_fragment, 2);
    }

    public ActivityStartRentFlowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Mapped only after the base constructor has returned, so code there still sees toolbar
        // and fragmentContainer unset.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        toolbar = (Toolbar) bindings[1];
        fragmentContainer = (FragmentContainerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above; setRootTag stores this binding under its
        // own key.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
