package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Data-binding base for the damage photo screen. It keeps one final reference per view and leaves
 * setViewModel to the generated subclass.
 */
public abstract class DamagePhotoBinding extends ViewDataBinding {

    /**
     * Assign this through setViewModel, which the subclass implements; the annotation exposes it
     * to data binding as an observable property.
     */
    @Bindable
    public DamagePhotoViewModel viewModel;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final ConstraintLayout frontPhotoLayout;

    @NonNull
    public final ConstraintLayout backPhotoLayout;

    @NonNull
    public final AppCompatImageView cameraIcon;

    @NonNull
    public final SkyButton continueButton;

    @NonNull
    public final LinearLayoutCompat photoList;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatButton retakeButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatImageView flashIcon;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final RoundedImageView firstPhoto;

    @NonNull
    public final RoundedImageView secondPhoto;

    @NonNull
    public final RoundedImageView thirdPhoto;

    @NonNull
    public final RoundedImageView fourthPhoto;

    @NonNull
    public final RoundedImageView fifthPhoto;

    @NonNull
    public final AppCompatImageView deleteIcon;

    @NonNull
    public final RoundedImageView previewPhoto;

    @NonNull
    public final AppCompatImageView zoomIcon;

    @NonNull
    public final AppCompatImageView hintIcon;

    /**
     * The argument order must match the field order. A swapped pair of views of the same type
     * compiles but wires the wrong view to a field.
     */
    public DamagePhotoBinding(Object bindingComponent, View view, CameraView cameraView, AppCompatTextView captionText,
                              AppCompatTextView submitText, ConstraintLayout frontPhotoLayout,
                              ConstraintLayout backPhotoLayout, AppCompatImageView cameraIcon,
                              SkyButton continueButton, LinearLayoutCompat photoList,
                              AppCompatTextView helperText, ConstraintLayout footerLayout,
                              AppCompatButton retakeButton, AppCompatImageButton closeButton,
                              AppCompatButton confirmButton, AppCompatImageView flashIcon,
                              TextView counterText, RoundedImageView firstPhoto,
                              RoundedImageView secondPhoto, RoundedImageView thirdPhoto,
                              RoundedImageView fourthPhoto, RoundedImageView fifthPhoto,
                              AppCompatImageView deleteIcon, RoundedImageView previewPhoto,
                              AppCompatImageView zoomIcon, AppCompatImageView hintIcon) {
        // ViewDataBinding sizes its table of observed local fields from the third argument.
        // Subclasses may use local field ids 0 to 3 only.
        super(bindingComponent, view, 4);
        this.cameraView = cameraView;
        this.captionText = captionText;
        this.submitText = submitText;
        this.frontPhotoLayout = frontPhotoLayout;
        this.backPhotoLayout = backPhotoLayout;
        this.cameraIcon = cameraIcon;
        this.continueButton = continueButton;
        this.photoList = photoList;
        this.helperText = helperText;
        this.footerLayout = footerLayout;
        this.retakeButton = retakeButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.flashIcon = flashIcon;
        this.counterText = counterText;
        this.firstPhoto = firstPhoto;
        this.secondPhoto = secondPhoto;
        this.thirdPhoto = thirdPhoto;
        this.fourthPhoto = fourthPhoto;
        this.fifthPhoto = fifthPhoto;
        this.deleteIcon = deleteIcon;
        this.previewPhoto = previewPhoto;
        this.zoomIcon = zoomIcon;
        this.hintIcon = hintIcon;
    }

    /**
     * Null is accepted, so expressions in the layout have to cope with a missing view model.
     */
    public abstract void setViewModel(@Nullable DamagePhotoViewModel damagePhotoViewModel);

}
