/*
 * Binds a video layout with four mapped views and passes only the close button and the video view
 * to the base class. executeBindings writes nothing to the views; it only clears the dirty flag.
 * Flags start with all bits set, become 1 on invalidateAll, and hasPendingBindings is true until
 * they return to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class VideoBindingImpl extends BaseVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
    }

    public long mDirtyFlags = -1L;

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four table ids at 1 to 4.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    }

    public VideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is close_button and slot 1 is video_view, so the base class takes the image view
        // first.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (VideoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag has just been cleared after mapping, and setRootTag now links this
        // binding to the root view.
        setRootTag(root);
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
