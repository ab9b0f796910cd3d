/*
 * Base binding of the damage camera layout, holding the app's CameraView widget, which is set once
 * at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.CameraView;

/**
 * The view of the damage camera screen (fragment_damage_camera): the camera widget.
 */
public abstract class DamageCameraBindingBase extends ViewDataBinding {
    @NonNull
    public final CameraView damageCamera;

    protected DamageCameraBindingBase(Object bindingComponent, View root, CameraView damageCamera) {
        // With 0 observed local fields, the subclass can watch nothing through a local field id.
        super(bindingComponent, root, 0);
        this.damageCamera = damageCamera;
    }
}
