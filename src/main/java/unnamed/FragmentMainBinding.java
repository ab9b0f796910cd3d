/*
 * Binds the main layout: the view pager, the bottom navigation and an included vehicle sheet
 * binding, with no expressions of its own. Its work is to carry the included binding along.
 * invalidateAll, hasPendingBindings and executeBindings each forward to toolbarLayout, so it is
 * refreshed together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.NonSwipeableViewPager;

/**
 * Binding of the main screen: the pager of the tabs, the bottom menu and the vehicle sheet included
 * over them. It has no expressions.
 */
public final class FragmentMainBinding extends BaseBottomNavBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // The root (index 0) includes view_vehicle, whose binding goes to slot 3. That is why the
        // array needs 4 slots.
        sIncludes.setIncludes(0, new String[]{"view_vehicle"}, new int[]{3}, new int[]{R.layout.view_vehicle});
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    public FragmentMainBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (BottomNavigationView) bindings[2], (NonSwipeableViewPager) bindings[1],
                (VehicleDetailSheetBinding) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this binding the container of toolbarLayout, so it follows this binding's
        // lifecycle owner.
        setContainedBinding(toolbarLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and the included binding is invalidated as well.
            mDirtyFlags = 2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has some.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 marks this binding dirty, and returning true schedules a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(toolbarLayout);
    }
}
