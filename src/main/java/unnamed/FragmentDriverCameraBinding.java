/*
 * Holds the driver camera layout's two titles and two camera views and binds nothing to data. The
 * constructor maps five slots, the root plus four views by id, and hands the four views to the
 * DriverCameraBinding base.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.CameraView;

/** Binds fragment_driver_camera: its views only, no expressions. */
public final class FragmentDriverCameraBinding extends DriverCameraBinding {
    /**
     * Each number is the slot its view lands in and must match the index cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_passport, 2);
        sViewsWithIds.put(R.id.camera_front, 3);
        sViewsWithIds.put(R.id.camera_back, 4);
    }

    public FragmentDriverCameraBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private FragmentDriverCameraBinding(View view, DataBindingComponent component, Object[] views) {
        // views[0] is the root; its binding tag is cleared before setRootTag attaches this
        // binding.
        super(component, view, (AppCompatTextView) views[1], (AppCompatTextView) views[2], (CameraView) views[3], (CameraView) views[4]);
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no expressions there is never anything pending. invalidateAll still schedules a
        // pass, but that pass does nothing.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
