/*
 * Binds a layout holding a single RecyclerView without binding any values. executeBindings only
 * clears the pending flags, no LiveData is observed, and setViewModel has no body. setVariable
 * accepts the viewModel id and checks the type but keeps nothing. The bit 2 set by invalidateAll
 * keeps hasPendingBindings true until the first executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.help.HelpViewModel;

public final class RecyclerLayoutBinding extends HelpBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void setViewModel() {
    }

    public RecyclerLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two view slots: the root layout at 0 and the RecyclerView at 1, which VIEW_IDS locates.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, after which hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast still fails with ClassCastException for a non-null value of another type; the
        // result is not kept.
        HelpViewModel helpViewModel = (HelpViewModel) variable;
        return true;
    }
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
    }
}
