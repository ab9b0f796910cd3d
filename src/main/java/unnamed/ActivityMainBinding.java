/*
 * Binds the main activity layout, a ConstraintLayout root with a toolbar and a navigation host
 * container. The constructor maps the three views once and passes only the toolbar to the base
 * class. After that it schedules a first rebind. No expressions are bound, so a binding pass just
 * clears the dirty flag, and no field changes are observed.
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

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

public final class ActivityMainBinding extends BaseBindingAlt {
    /**
     * Maps each view id to its slot in the mapped array: slot 0 is the root, slot 1 the toolbar
     * and slot 2 the main nav host.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-binding bits: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.main_nav_host_fragment, 2);
    }

    public ActivityMainBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The count 3 covers the root plus the two registered ids, matching the slots the private
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private ActivityMainBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root's own tag is cleared first, then the binding is registered on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
