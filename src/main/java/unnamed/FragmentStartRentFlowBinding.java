/*
 * Data-binding class for a layout made of a ConstraintLayout root, a toolbar and a navigation host
 * container. The constructor maps the three views, stores the toolbar and the container, and marks
 * everything dirty. No expressions are bound, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

public final class FragmentStartRentFlowBinding extends StartRentFlowBinding {

    /**
     * Tells mapBindings which slot of the bindings array each view id fills: the toolbar goes to
     * index 1 and the nav host to index 2. Index 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.start_rent_flow_nav_host_fragment, 2);
    }

    /**
     * Starts with all bits set, so bindings count as pending even before invalidateAll runs. It is
     * read and written only while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentStartRentFlowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Three slots: the root layout, the toolbar and the nav host, matching the indices
        // registered in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds);
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.toolbar = toolbar;
        this.fragmentContainer = navHostFragment;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks the single dirty bit this binding tracks. hasPendingBindings stays
            // true until executeBindings resets the flags to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and it returns true. The value is cast to
        // StubComponent, so a value of another type throws ClassCastException. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            StubComponent stubComponent = (StubComponent) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
