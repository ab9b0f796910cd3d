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
 * Binding for a camera capture layout. A concrete subclass implements setModel.
 */
public abstract class CancelCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatButton skipButton;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @Bindable
    public CancelRentViewModel model;

    public CancelCameraBinding(
            Object object,
            View view,
            CameraView cameraView,
            ConstraintLayout contentLayout,
            ConstraintLayout overlayLayout,
            SkyButton actionButton,
            AppCompatButton confirmButton,
            AppCompatImageButton closeButton,
            AppCompatButton skipButton,
            AppCompatImageView previewImage,
            AppCompatImageView iconImage
    ) {
        // 4 is the number of observable fields this binding can track.
        super(object, view, 4);
        this.cameraView = cameraView;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.skipButton = skipButton;
        this.previewImage = previewImage;
        this.iconImage = iconImage;
    }

    /**
     * The model may be null.
     */
    public abstract void setModel(
            @Nullable CancelRentViewModel viewModel
    );
}
