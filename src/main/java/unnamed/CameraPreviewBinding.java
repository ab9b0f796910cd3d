/*
 * Binds the nine child views of a camera preview layout to the fields of CameraBindingBase. It
 * keeps only a dirty flag, because it declares no data variables and observes no fields. The
 * public constructor maps the inflated view tree into a ten-slot array, and the private one casts
 * those slots into the base class. invalidateAll then schedules a rebind, which executeBindings
 * answers by clearing the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class CameraPreviewBinding extends CameraBindingBase {
    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll sets it to 1;
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Maps each layout id to its slot in the bindings array; slot 0 is kept for the root
        // layout, so the ids use slots 1 through 9.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.flash_iv, 1);
        sViewIds.put(R.id.camera, 2);
        sViewIds.put(R.id.watermark_layout, 3);
        sViewIds.put(R.id.preview_iv, 4);
        sViewIds.put(R.id.shutter_button, 5);
        sViewIds.put(R.id.use_button, 6);
        sViewIds.put(R.id.reverse_camera_iv, 7);
        sViewIds.put(R.id.take_again_tv, 8);
        sViewIds.put(R.id.give_up_tv, 9);
    }

    public CameraPreviewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 10 covers the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private CameraPreviewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CameraView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[9], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[7], (AppCompatImageButton)bindings[5], (AppCompatTextView)bindings[8], (SkyButton)bindings[6], (ConstraintLayout)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means a rebind is pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing, so setting a variable has
        // no effect on the views.
        return true;
    }
}
