/*
 * Binds a layout with two camera views and two text views. The static table maps view ids to slots
 * in the array that mapBindings fills, with slot 0 being the root, and the private constructor
 * hands those slots to the base class. executeBindings writes nothing to the views; it only clears
 * the dirty flag. Flags start with all bits set, become 1 on invalidateAll and return to 0 in
 * executeBindings, and hasPendingBindings reports true while any bit remains.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.CameraView;

public final class CameraViewBindingImpl extends BaseBindingImpl {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_front, 1);
        sViewsWithIds.put(R.id.camera_back, 2);
        sViewsWithIds.put(androidx.media.R.id.title, 3);
        sViewsWithIds.put(R.id.title_passport, 4);
    }

    public long mDirtyFlags = -1L;

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four table ids at 1 to 4.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    }

    public CameraViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private CameraViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (camera_back) is passed before slot 1 (camera_front), so the base class receives
        // the back camera first.
        super(bindingComponent, root, (CameraView) bindings[2], (CameraView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes last, after the root tag is set, so the binding is marked dirty and a rebind
        // requested only once construction is otherwise done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
