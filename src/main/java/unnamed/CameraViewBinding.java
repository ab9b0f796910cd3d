/*
 * Holds the views of a camera recording layout for data binding, plus the bindable CameraViewModel
 * that the generated subclass applies to them. The views are set once at construction and are
 * final. The view model is set later through setViewModel and read back through getViewModel,
 * which returns null until then.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.video.camera.CameraViewModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * The views of fragment_video_camera (VideoCameraFragment): the camera, the record button, the
 * seconds left, the countdown before recording and the recording, loading and uploading states.
 */
public abstract class CameraViewBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final ConstraintLayout recordingLayout;
    @NonNull
    public final AppCompatTextView countDownTextView;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final AppCompatImageView placeholderImageView;
    @NonNull
    public final AppCompatTextView uploadingTextView;
    @NonNull
    public final AppCompatImageButton recordButton;
    @NonNull
    public final AppCompatTextView startButton;

    @Bindable
    @Nullable
    protected CameraViewModel mViewModel;

    @Nullable
    public CameraViewModel getViewModel() {
        return mViewModel;
    }

    protected CameraViewBinding(Object component, View root, CameraView cameraView, AppCompatButton closeButton,
            ConstraintLayout recordingLayout, AppCompatTextView countDownTextView, ConstraintLayout loadingLayout,
            AppCompatImageView placeholderImageView, AppCompatTextView uploadingTextView, AppCompatImageButton recordButton,
            AppCompatTextView startButton) {
        // The third argument is the number of observable fields the generated subclass may track,
        // and it registers them by index 0 to 5.
        super(component, root, 6);
        this.cameraView = cameraView;
        this.closeButton = closeButton;
        this.recordingLayout = recordingLayout;
        this.countDownTextView = countDownTextView;
        this.loadingLayout = loadingLayout;
        this.placeholderImageView = placeholderImageView;
        this.uploadingTextView = uploadingTextView;
        this.recordButton = recordButton;
        this.startButton = startButton;
    }

    /**
     * Must be called after inflation for the layout's expressions to have a model. Until then
     * getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable CameraViewModel viewModel);
}
