/*
 * Data-binding class for a layout whose root LinearLayout holds a RecyclerView with id
 * package_price_rv. The constructor maps the view tree into a two-slot array, clears the root's
 * tag, sets the root tag and marks the binding dirty. executeBindings then only resets the dirty
 * flags, because no bound expression writes to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.map.MapViewModel;

public final class PackagePriceBinding extends a4 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending rebinds. invalidateAll in the constructor sets it to 2, and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Puts the RecyclerView id in slot 1 of the bindings array. Slot 0 is the root, which is
        // why mapBindings is given a count of 2.
        sViewsWithIds.put(R.id.package_price_rv, 1);
    }

    public PackagePriceBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Bindings are mapped before the superclass constructor runs
    private PackagePriceBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found from
        // the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locks on this, like the other reads and writes of mDirtyFlags, so a rebind on one thread
        // and an invalidate on another do not interleave.
        synchronized (this) {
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 22 is accepted and returns true. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (22 != i) {
            return false;
        }
        MapViewModel viewModel = (MapViewModel) obj;
        return true;
    }
}
