/*
 * Abstract data-binding class for a camera capture screen. It holds references to the camera view,
 * preview and loading layouts, action, confirm, back and retry buttons, a vehicle preview image
 * and a flash icon, plus the bindable CancelViewModel. The constructor only stores the views it is
 * given and passes the root view to ViewDataBinding. Binding the view model is left entirely to
 * the subclass's setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding for a camera capture layout. A concrete subclass implements setViewModel.
 */
public abstract class CancelCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatButton retryButton;
    @NonNull
    public final AppCompatImageView vehiclePreview;
    @NonNull
    public final AppCompatImageView flashIcon;
    @Bindable
    public CancelViewModel viewModel;

    public CancelCameraBinding(
            Object object,
            View view,
            CameraView cameraView,
            ConstraintLayout previewLayout,
            ConstraintLayout loadingLayout,
            SkyButton actionButton,
            AppCompatButton confirmButton,
            AppCompatImageButton backButton,
            AppCompatButton retryButton,
            AppCompatImageView vehiclePreview,
            AppCompatImageView flashIcon
    ) {
        // The third argument is the local field count: the number of observable slots the
        // generated subclass can register.
        super(object, view, 4);
        this.cameraView = cameraView;
        this.previewLayout = previewLayout;
        this.loadingLayout = loadingLayout;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.vehiclePreview = vehiclePreview;
        this.flashIcon = flashIcon;
    }

    public abstract void setViewModel(
            @Nullable CancelViewModel viewModel
    );
}
