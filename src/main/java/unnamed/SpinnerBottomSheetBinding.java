/*
 * Binding for a bottom sheet that holds a back button layout, a search field and a recycler view,
 * with no variables to bind. It only locates views: the static map links the three view ids to
 * array slots, the constructor hands those views to the superclass, and executeBindings merely
 * clears the dirty flag.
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

import com.google.android.material.textfield.TextInputEditText;
import com.allenia.moov.R;

public final class SpinnerBottomSheetBinding extends ViewDataBindingBase4 {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 is the root, so the mapped views take slots 1 to 3, and mapBindings is sized 4 to
        // include it.
        sparseIntArray.put(R.id.back_button_layout, 1);
        sparseIntArray.put(R.id.search, 2);
        sparseIntArray.put(R.id.recycler_view, 3);
    }

    public SpinnerBottomSheetBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private SpinnerBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[1], (RecyclerView) bindings[3], (TextInputEditText) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData or observable is registered, so no field change ever needs a rebind.
        return false;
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
