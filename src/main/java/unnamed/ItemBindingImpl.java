/*
 * Data-binding class for a toolbar layout that has no bindable variables. It locates seven views
 * and hands them to the ViewToolbarBinding constructor as typed fields, and otherwise only tracks
 * a single dirty flag. Rebinding does nothing but clear that flag, so binding expressions never
 * change these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class ItemBindingImpl extends ViewToolbarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending; invalidateAll sets 1 and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with these ids fill binding slots 1 to 6. Slot 0 is the root layout, which makes
        // up the seven slots requested from mapBindings.
        sparseIntArray.put(R.id.left_layout, 1);
        sparseIntArray.put(R.id.left_button, 2);
        sparseIntArray.put(R.id.title_text_view, 3);
        sparseIntArray.put(R.id.right_text_view, 4);
        sparseIntArray.put(R.id.right_layout, 5);
        sparseIntArray.put(R.id.right_button, 6);
    }

    public ItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, bindChildViews(component, view));
    }

    private ItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]);
        // Clears the root's tag once mapBindings has located it, then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] bindChildViews(DataBindingComponent component, View view) {
        return ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long pendingFlags = this.mDirtyFlags;
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }
}
