/*
 * The generated subclass finds each view in the inflated layout and passes it to the constructor,
 * which copies it into a final field. After that the references never change, and since they are
 * marked @NonNull, readers skip null checks. The view model is the one mutable part, and it is set
 * through setViewModel.
 */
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
 * Data-binding base for the end-of-rent photo screen (fragment_rent_finish_photo). It keeps one final reference per view and leaves
 * setViewModel to the generated subclass.
 */
public abstract class DamagePhotoRentBinding extends ViewDataBinding {

    /**
     * Assign this through setViewModel, which the subclass implements; the annotation exposes it
     * to data binding as an observable property.
     */
    @Bindable
    public DamagePhotoViewModel viewModel;

    /**
     * This is the otaliastudios library's CameraView, not the app's ui.widget.CameraView used by
     * the damage camera binding. The import decides which one this field is.
     */
    @NonNull
    public final CameraView cameraView;

    /**
     * carSideTextView, cameraTitleTextView and isparkTextView share the type AppCompatTextView.
     * Only the first two are adjacent, second and third among the views passed in.
     */
    @NonNull
    public final AppCompatTextView carSideTextView;

    @NonNull
    public final AppCompatTextView cameraTitleTextView;

    /**
     * contentLayout, loadingLayout and isparkLayout are all ConstraintLayout, and they arrive
     * fourth, fifth and tenth among the views.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final AppCompatImageView dismissImage;

    @NonNull
    public final SkyButton continueButton;

    @NonNull
    public final LinearLayoutCompat damageImagesLayout;

    @NonNull
    public final AppCompatTextView isparkTextView;

    @NonNull
    public final ConstraintLayout isparkLayout;

    /**
     * clearButton and secondaryContinueButton are both AppCompatButton, eleventh and thirteenth
     * among the views, with captureButton between them.
     */
    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final AppCompatImageButton captureButton;

    @NonNull
    public final AppCompatButton secondaryContinueButton;

    @NonNull
    public final AppCompatImageView flashImage;

    /**
     * The only plain TextView here; every other text view is an AppCompatTextView.
     */
    @NonNull
    public final TextView tvCaptureDescription;

    /**
     * The six RoundedImageView fields (back, front, in, left, optional, right) arrive from 16th to
     * 22nd among the views. vehiclePreview, an AppCompatImageView, sits 21st between optional and
     * right, so the six are not one contiguous run.
     */
    @NonNull
    public final RoundedImageView vehicleBackImageView;

    @NonNull
    public final RoundedImageView vehicleFrontImageView;

    @NonNull
    public final RoundedImageView vehicleInImageView;

    @NonNull
    public final RoundedImageView vehicleLeftImageView;

    @NonNull
    public final RoundedImageView vehicleOptionalImageView;

    @NonNull
    public final AppCompatImageView vehiclePreview;

    @NonNull
    public final RoundedImageView vehicleRightImageView;

    /**
     * vehicleSimulatePreview and vehicleSimulateView are adjacent AppCompatImageView arguments,
     * 23rd and 24th, so swapping them compiles without any error.
     */
    @NonNull
    public final AppCompatImageView vehicleSimulatePreview;

    @NonNull
    public final AppCompatImageView vehicleSimulateView;

    /**
     * Last of the 25 views passed in after the component and the root.
     */
    @NonNull
    public final AppCompatImageView switchCameraButton;

    /**
     * The argument order must match the field order. A swapped pair of views of the same type
     * compiles but wires the wrong view to a field.
     */
    public DamagePhotoRentBinding(Object bindingComponent, View view, CameraView cameraView, AppCompatTextView carSideTextView,
                              AppCompatTextView cameraTitleTextView, ConstraintLayout contentLayout,
                              ConstraintLayout loadingLayout, AppCompatImageView dismissImage,
                              SkyButton continueButton, LinearLayoutCompat damageImagesLayout,
                              AppCompatTextView isparkTextView, ConstraintLayout isparkLayout,
                              AppCompatButton clearButton, AppCompatImageButton captureButton,
                              AppCompatButton secondaryContinueButton, AppCompatImageView flashImage,
                              TextView tvCaptureDescription, RoundedImageView vehicleBackImageView,
                              RoundedImageView vehicleFrontImageView, RoundedImageView vehicleInImageView,
                              RoundedImageView vehicleLeftImageView, RoundedImageView vehicleOptionalImageView,
                              AppCompatImageView vehiclePreview, RoundedImageView vehicleRightImageView,
                              AppCompatImageView vehicleSimulatePreview, AppCompatImageView vehicleSimulateView,
                              AppCompatImageView switchCameraButton) {
        // ViewDataBinding sizes its table of observed local fields from the third argument.
        // Subclasses may use local field ids 0 to 3 only.
        super(bindingComponent, view, 4);
        // Each field is final, so Java rejects this constructor if any of the 25 assignments is
        // missing. A new view needs a parameter, a field and an assignment together.
        this.cameraView = cameraView;
        this.carSideTextView = carSideTextView;
        this.cameraTitleTextView = cameraTitleTextView;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.dismissImage = dismissImage;
        this.continueButton = continueButton;
        this.damageImagesLayout = damageImagesLayout;
        this.isparkTextView = isparkTextView;
        this.isparkLayout = isparkLayout;
        this.clearButton = clearButton;
        this.captureButton = captureButton;
        this.secondaryContinueButton = secondaryContinueButton;
        this.flashImage = flashImage;
        this.tvCaptureDescription = tvCaptureDescription;
        this.vehicleBackImageView = vehicleBackImageView;
        this.vehicleFrontImageView = vehicleFrontImageView;
        this.vehicleInImageView = vehicleInImageView;
        this.vehicleLeftImageView = vehicleLeftImageView;
        this.vehicleOptionalImageView = vehicleOptionalImageView;
        this.vehiclePreview = vehiclePreview;
        this.vehicleRightImageView = vehicleRightImageView;
        this.vehicleSimulatePreview = vehicleSimulatePreview;
        this.vehicleSimulateView = vehicleSimulateView;
        this.switchCameraButton = switchCameraButton;
    }

    /**
     * Null is accepted, so expressions in the layout have to cope with a missing view model.
     */
    public abstract void setViewModel(@Nullable DamagePhotoViewModel damagePhotoViewModel);

}
