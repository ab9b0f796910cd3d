/*
 * Holds the cleanliness photo screen's camera, preview and control views for its binding
 * implementation, plus the bindable view model. The eight final views arrive through the
 * constructor, and the view model is changed through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.SkyButton;
import com.otaliastudios.cameraview.CameraView;

/**
 * The views of the cleanliness photo screen (fragment_cleanliness_photo): the camera with its
 * controls, and the preview of the photo taken with its retake button.
 */
public abstract class CleanlinessBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final AppCompatImageView flashImageView;
    @NonNull
    public final AppCompatTextView hintTextView;
    @NonNull
    public final AppCompatImageView previewImageView;
    @NonNull
    public final AppCompatImageView frameImageView;
    @NonNull
    public final AppCompatImageButton captureButton;
    @NonNull
    public final AppCompatTextView previewTextView;
    @NonNull
    public final SkyButton actionButton;
    /**
     * Not final and not set by the constructor, so this field stays null until something assigns
     * it. The same holds for the three fields below.
     */
    public AppCompatImageButton switchCameraButton;
    public AppCompatImageButton galleryButton;
    public AppCompatImageButton closeButton;
    public ProgressBar loadingView;
    /**
     * Despite the m prefix this is the bindable model slot; setViewModel is the declared way to
     * change it.
     */
    @Bindable
    public CleanlinessPhotoViewModel mViewModel;

    protected CleanlinessBinding(Object bindingComponent, View root, CameraView cameraView, AppCompatImageView flashImageView,
            AppCompatTextView hintTextView, AppCompatImageView previewImageView, AppCompatImageView frameImageView,
            AppCompatImageButton captureButton, AppCompatTextView previewTextView, SkyButton actionButton) {
        // Two observable slots, numbered 0 and 1, which the binding may use to watch LiveData.
        super(bindingComponent, root, 2);
        this.cameraView = cameraView;
        this.flashImageView = flashImageView;
        this.hintTextView = hintTextView;
        this.previewImageView = previewImageView;
        this.frameImageView = frameImageView;
        this.captureButton = captureButton;
        this.previewTextView = previewTextView;
        this.actionButton = actionButton;
    }

    /**
     * Null is allowed; it clears the model, and the layout's expressions then fall back to their
     * null defaults.
     */
    public abstract void setViewModel(@Nullable CleanlinessPhotoViewModel viewModel);
}
