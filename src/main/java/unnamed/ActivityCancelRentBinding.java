/*
 * Binds the cancel-rent activity layout to its views: a toolbar and a navigation host container
 * under a ConstraintLayout root. The constructor maps the layout once, hands the two child views
 * to the base class and schedules a first rebind. The binding has no expressions, so each binding
 * pass only clears the dirty flags. Only the viewModel variable is recognised.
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
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.widget.Toolbar;

public final class ActivityCancelRentBinding extends BaseBinding {
    /**
     * Maps each view id to its slot in the array filled by mapBindings: slot 0 is the root, the
     * toolbar goes to slot 1 and the nav host to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-binding bits: -1 during construction, 2 after invalidateAll, 0 once executeBindings
     * has run.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.nav_host_fragment, 2);
    }

    public ActivityCancelRentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The count 3 is the number of slots: the root plus the two ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private ActivityCancelRentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the dirty flag and asks for the first rebind, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a pass only resets the flags.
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable CancelRentViewModel cancelRentViewModel) {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel returns false, telling the caller the variable is not used
        // by this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CancelRentViewModel) variable);
            return true;
        }
        return false;
    }
}
