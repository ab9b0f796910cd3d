/*
 * Data-binding class for the invoice list layout. It captures the root ConstraintLayout, a
 * RecyclerView and an empty-state LinearLayoutCompat, and hands the last two to
 * FragmentBindingBase. There are no bound variables or watched fields, so executeBindings only
 * clears the dirty flag and setVariable reports every id as handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public final class InvoiceListFragmentBinding extends FragmentBindingBase {
    /**
     * Pending-binding bits, guarded by this object's monitor: -1 during construction, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    public InvoiceListFragmentBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fills a three-slot array. Slot 0 is cast to the root ConstraintLayout; the other slots
        // come from viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    private InvoiceListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Puts recycler_view in slot 1 and empty_invoice_layout in slot 2, matching the casts in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.recycler_view, 1);
        viewIdToIndex.put(R.id.empty_invoice_layout, 2);
    }
}
