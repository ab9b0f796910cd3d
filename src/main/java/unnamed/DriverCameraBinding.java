/*
 * Abstract binding holding the licence camera screen's two titles and its front and back
 * CameraView; a concrete subclass passes them in once.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.CameraView;

/** The views of fragment_driver_camera (DriverCameraFragment): the titles and a camera per licence side. */
public abstract class DriverCameraBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView titlePassport;
    @NonNull
    public final CameraView cameraFront;
    @NonNull
    public final CameraView cameraBack;

    /**
     * Both cameras are CameraView, so swapping cameraFront and cameraBack in a call compiles and
     * silently exchanges the sides.
     */
    protected DriverCameraBinding(Object component, View root, AppCompatTextView title, AppCompatTextView titlePassport,
                                  CameraView cameraFront, CameraView cameraBack) {
        // Zero: the binding tracks no observable fields.
        super(component, root, 0);
        this.title = title;
        this.titlePassport = titlePassport;
        this.cameraFront = cameraFront;
        this.cameraBack = cameraBack;
    }
}
