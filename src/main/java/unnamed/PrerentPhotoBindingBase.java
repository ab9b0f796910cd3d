/*
 * Abstract data-binding base for a camera photo screen. It holds final references to the camera
 * preview, the hint and title texts, the action buttons and five camera thumbnail slots. A
 * subclass supplies the views to the constructor and implements setCamera for the bindable camera
 * view model.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class PrerentPhotoBindingBase extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout btnCapture;

    @NonNull

    public final ConstraintLayout btnContinue;

    @NonNull

    public final AppCompatImageView btnHistory;

    @NonNull

    public final SkyButton btnSkip;

    @NonNull

    public final AppCompatButton btnStart;

    @NonNull

    public final AppCompatImageButton btnTakePhoto;

    @NonNull

    public final AppCompatButton btnTakePhotoSwitchTab;

    @NonNull

    public final AppCompatImageView btnToggleCamera;

    /**
     * Slots 1 to 3 each pair a rounded image with a title text.
     */
    @NonNull

    public final RoundedImageView camera1;

    @NonNull

    public final AppCompatTextView camera1Title;

    @NonNull

    public final RoundedImageView camera2;

    @NonNull

    public final AppCompatTextView camera2Title;

    @NonNull

    public final RoundedImageView camera3;

    @NonNull

    public final AppCompatTextView camera3Title;

    /**
     * Slot 4 uses a plain image view, a separate rounded image and a title text.
     */
    @NonNull

    public final AppCompatImageView camera4;

    @NonNull

    public final RoundedImageView camera4Image;

    @NonNull

    public final AppCompatTextView camera4Title;

    /**
     * Slot 5 has two image views and no title.
     */
    @NonNull

    public final AppCompatImageView camera5;

    @NonNull

    public final AppCompatImageView camera5Image;

    @NonNull

    public final CameraView cameraView;

    @NonNull

    public final AppCompatTextView hintText;

    /**
     * Not final, unlike the view references, because it is set through setCamera after
     * construction.
     */
    @Bindable

    public com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel mCamera;

    @NonNull

    public final AppCompatTextView titleText;

    /**
     * The argument order differs from the field order: the camera view, hint and title come first,
     * then the buttons, then the thumbnail slots.
     */
    public PrerentPhotoBindingBase(Object bindingComponent, View root, CameraView cameraView, AppCompatTextView hintText, AppCompatTextView titleText, ConstraintLayout btnCapture, ConstraintLayout btnContinue, AppCompatImageView btnHistory, SkyButton btnSkip, AppCompatButton btnStart, AppCompatImageButton btnTakePhoto, AppCompatButton btnTakePhotoSwitchTab, AppCompatImageView btnToggleCamera, RoundedImageView camera1, AppCompatTextView camera1Title, RoundedImageView camera2, AppCompatTextView camera2Title, RoundedImageView camera3, AppCompatTextView camera3Title, AppCompatImageView camera4, RoundedImageView camera4Image, AppCompatTextView camera4Title, AppCompatImageView camera5, AppCompatImageView camera5Image) {
        // The 4 tells ViewDataBinding how many local fields the subclass can observe.
        super(bindingComponent, root, 4);
        this.cameraView = cameraView;
        this.hintText = hintText;
        this.titleText = titleText;
        this.btnCapture = btnCapture;
        this.btnContinue = btnContinue;
        this.btnHistory = btnHistory;
        this.btnSkip = btnSkip;
        this.btnStart = btnStart;
        this.btnTakePhoto = btnTakePhoto;
        this.btnTakePhotoSwitchTab = btnTakePhotoSwitchTab;
        this.btnToggleCamera = btnToggleCamera;
        this.camera1 = camera1;
        this.camera1Title = camera1Title;
        this.camera2 = camera2;
        this.camera2Title = camera2Title;
        this.camera3 = camera3;
        this.camera3Title = camera3Title;
        this.camera4 = camera4;
        this.camera4Image = camera4Image;
        this.camera4Title = camera4Title;
        this.camera5 = camera5;
        this.camera5Image = camera5Image;
    }

    /**
     * Abstract. The subclass decides how a new camera view model is stored and bound.
     */
    public abstract void setCamera(@Nullable com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel camera);

}
