/*
 * Binding for a video tutorial layout with no binding expressions: it maps the root, video view,
 * close button and two text views into slots and passes the video view and close button to
 * FragmentBinding. Its dirty flag only records whether a first pass is pending, and
 * executeBindings just clears it.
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

public final class VideoTutorialBindingImpl extends FragmentBinding {
    /**
     * Slot 0 is the root, so these four ids take slots 1 to 4 of the five-entry bindings array.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.video_view, 1);
        VIEW_INDEXES.put(R.id.close_button, 2);
        VIEW_INDEXES.put(R.id.title_tv, 3);
        VIEW_INDEXES.put(R.id.desc_tv, 4);
    }

    public long mDirtyFlags = -1L;

    public VideoTutorialBindingImpl(@NonNull final View root,
                                    @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                VIEW_INDEXES));
    }

    private VideoTutorialBindingImpl(final View root, final DataBindingComponent bindingComponent,
                                     final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
                , (VideoView) bindings[1]
        );
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared; every id is reported as set without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Setting 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
