/*
 * Holds typed references to the 53 views of a photo upload layout, stored unchanged in final
 * fields, plus a DamagePhotosPreviewViewModel that a concrete data-binding subclass takes through
 * setViewModel. The views form repeated groups. Each side (back, front, inside, left, right,
 * optional) has an AppCompatImageView, a RoundedImageView and an uploaded image. The ispark slot
 * and optional slots 1 to 3 each have a layout, preview, progress bar, success image and remove
 * button. This class only stores the references.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class DamagePhotosPreviewBinding extends ViewDataBinding {
    /**
     * The only AppCompatEditText among the fields; the others are image, text, layout, progress,
     * scroll and button views.
     */
    @NonNull
    public final AppCompatEditText addressEditText;

    /**
     * Start of the side pairs. Back, front, inside, left and right each get an AppCompatImageView
     * and then a RoundedImageView, with a matching uploaded field near the end. The pairs are
     * spread through the field order, not grouped.
     */
    @NonNull
    public final AppCompatImageView backPhotoView;

    @NonNull
    public final RoundedImageView backDamageImageView;

    /**
     * endUsageBtn and uploadButton are both SkyButtons, so swapping their arguments compiles and
     * goes unnoticed at runtime.
     */
    @NonNull
    public final SkyButton endUsageBtn;

    @NonNull
    public final AppCompatTextView errorTextView;

    @NonNull
    public final AppCompatImageView frontPhotoView;

    @NonNull
    public final RoundedImageView frontDamageImageView;

    @NonNull
    public final AppCompatImageView insidePhotoView;

    @NonNull
    public final RoundedImageView inDamageImageView;

    /**
     * A separate AppCompatImageView from optionalPhotoView further down; both exist, so check
     * which one a change targets.
     */
    @NonNull
    public final AppCompatImageView optionalView;

    /**
     * The ispark group runs layout, preview, progress bar, success image in this order. It has no
     * photo view of its own, and its remove button, removeIsparkImageBtn, sits apart after
     * uploadButton.
     */
    @NonNull
    public final ConstraintLayout isparkLayout;

    @NonNull
    public final RoundedImageView isparkPreviewIv;

    @NonNull
    public final ProgressBar isparkUploadedView;

    @NonNull
    public final AppCompatImageView isparkSuccessIv;

    @NonNull
    public final AppCompatImageView leftPhotoView;

    @NonNull
    public final RoundedImageView leftDamageImageView;

    /**
     * The only ProgressBar outside the ispark and numbered optional slots; there are five
     * ProgressBar fields in all.
     */
    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final ScrollView scrollView;

    /**
     * mandatoryPhotoLayout and optionalPhotoLayout are the two ConstraintLayouts outside the
     * ispark and numbered slots; there are six ConstraintLayouts in total.
     */
    @NonNull
    public final ConstraintLayout mandatoryPhotoLayout;

    /**
     * Optional slot 1 runs photo view, layout, preview, progress bar, success image, and slots 2
     * and 3 repeat the same order and types. Here the photo view comes before the layout, unlike
     * the ispark group.
     */
    @NonNull
    public final AppCompatImageView optional1PhotoView;

    @NonNull
    public final ConstraintLayout optional1Layout;

    @NonNull
    public final RoundedImageView optional1PreviewIv;

    @NonNull
    public final ProgressBar optional1UploadedView;

    @NonNull
    public final AppCompatImageView optional1SuccessIv;

    @NonNull
    public final AppCompatImageView optional2PhotoView;

    @NonNull
    public final ConstraintLayout optional2Layout;

    @NonNull
    public final RoundedImageView optional2PreviewIv;

    @NonNull
    public final ProgressBar optional2UploadedView;

    @NonNull
    public final AppCompatImageView optional2SuccessIv;

    @NonNull
    public final AppCompatImageView optional3PhotoView;

    @NonNull
    public final ConstraintLayout optional3Layout;

    @NonNull
    public final RoundedImageView optional3PreviewIv;

    @NonNull
    public final ProgressBar optional3UploadedView;

    @NonNull
    public final AppCompatImageView optional3SuccessIv;

    /**
     * optionalPhotoView and optionalDamageImageView form the sixth side pair, with
     * uploadedOptional as its uploaded field. The two text views that follow are the only
     * AppCompatTextViews besides errorTextView.
     */
    @NonNull
    public final AppCompatImageView optionalPhotoView;

    @NonNull
    public final RoundedImageView optionalDamageImageView;

    @NonNull
    public final AppCompatTextView optionalDescTv;

    @NonNull
    public final ConstraintLayout optionalPhotoLayout;

    @NonNull
    public final AppCompatTextView optionalTitleTv;

    @NonNull
    public final SkyButton uploadButton;

    /**
     * The four remove fields are RoundedImageViews, not button types: one for ispark and one for
     * each optional slot 1 to 3. Sharing a type, they can be swapped by position without a compile
     * error.
     */
    @NonNull
    public final RoundedImageView removeIsparkImageBtn;

    @NonNull
    public final RoundedImageView removeOpt1ImageBtn;

    @NonNull
    public final RoundedImageView removeOpt2ImageBtn;

    @NonNull
    public final RoundedImageView removeOpt3ImageBtn;

    @NonNull
    public final AppCompatImageView rightPhotoView;

    @NonNull
    public final RoundedImageView rightDamageImageView;

    /**
     * The only MaterialButton field, distinct in type from the two SkyButtons.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Six uploaded fields, all AppCompatImageView, one per side, in the order back, front, inside,
     * left, optional, right.
     */
    @NonNull
    public final AppCompatImageView uploadedBack;

    @NonNull
    public final AppCompatImageView uploadedFront;

    @NonNull
    public final AppCompatImageView uploadedInside;

    @NonNull
    public final AppCompatImageView uploadedLeft;

    @NonNull
    public final AppCompatImageView uploadedOptional;

    @NonNull
    public final AppCompatImageView uploadedRight;

    /**
     * Not final and null after construction; setViewModel accepts null, so bound code must allow
     * for no model.
     */
    @Bindable
    public DamagePhotosPreviewViewModel mViewModel;

    /**
     * Arguments are assigned strictly by position, and their order does not follow the numbering
     * in the field names. For example, removeIsparkImageBtn to rightDamageImageView come after uploadButton. Callers must pass
     * the views in exactly this order, or fields get views of the wrong slot, and of the wrong
     * type where types differ.
     */
    public DamagePhotosPreviewBinding(Object _bindingComponent, View _root,
            AppCompatEditText addressEditText, AppCompatImageView backPhotoView, RoundedImageView backDamageImageView, SkyButton endUsageBtn,
            AppCompatTextView errorTextView, AppCompatImageView frontPhotoView, RoundedImageView frontDamageImageView, AppCompatImageView insidePhotoView,
            RoundedImageView inDamageImageView, AppCompatImageView optionalView, ConstraintLayout isparkLayout, RoundedImageView isparkPreviewIv, ProgressBar isparkUploadedView,
            AppCompatImageView isparkSuccessIv, AppCompatImageView leftPhotoView, RoundedImageView leftDamageImageView, ProgressBar loadingProgressBar, ScrollView scrollView,
            ConstraintLayout mandatoryPhotoLayout, AppCompatImageView optional1PhotoView, ConstraintLayout optional1Layout, RoundedImageView optional1PreviewIv, ProgressBar optional1UploadedView,
            AppCompatImageView optional1SuccessIv, AppCompatImageView optional2PhotoView, ConstraintLayout optional2Layout, RoundedImageView optional2PreviewIv, ProgressBar optional2UploadedView,
            AppCompatImageView optional2SuccessIv, AppCompatImageView optional3PhotoView, ConstraintLayout optional3Layout, RoundedImageView optional3PreviewIv, ProgressBar optional3UploadedView,
            AppCompatImageView optional3SuccessIv, AppCompatImageView optionalPhotoView, RoundedImageView optionalDamageImageView, AppCompatTextView optionalDescTv,
            ConstraintLayout optionalPhotoLayout, AppCompatTextView optionalTitleTv, SkyButton uploadButton,
            RoundedImageView removeIsparkImageBtn, RoundedImageView removeOpt1ImageBtn, RoundedImageView removeOpt2ImageBtn, RoundedImageView removeOpt3ImageBtn, AppCompatImageView rightPhotoView,
            RoundedImageView rightDamageImageView, MaterialButton actionButton, AppCompatImageView uploadedBack,
            AppCompatImageView uploadedFront, AppCompatImageView uploadedInside, AppCompatImageView uploadedLeft,
            AppCompatImageView uploadedOptional, AppCompatImageView uploadedRight) {
        // ViewDataBinding is told to track 24 locally observed fields; this counts observed
        // values, not the 53 views.
        super(_bindingComponent, _root, 24);
        // Assignments follow the parameter list one to one. Adding a view means a field, a
        // parameter in a fixed slot, an assignment here, and a matching change in every caller.
        this.addressEditText = addressEditText;
        this.backPhotoView = backPhotoView;
        this.backDamageImageView = backDamageImageView;
        this.endUsageBtn = endUsageBtn;
        this.errorTextView = errorTextView;
        this.frontPhotoView = frontPhotoView;
        this.frontDamageImageView = frontDamageImageView;
        this.insidePhotoView = insidePhotoView;
        this.inDamageImageView = inDamageImageView;
        this.optionalView = optionalView;
        this.isparkLayout = isparkLayout;
        this.isparkPreviewIv = isparkPreviewIv;
        this.isparkUploadedView = isparkUploadedView;
        this.isparkSuccessIv = isparkSuccessIv;
        this.leftPhotoView = leftPhotoView;
        this.leftDamageImageView = leftDamageImageView;
        this.loadingProgressBar = loadingProgressBar;
        this.scrollView = scrollView;
        this.mandatoryPhotoLayout = mandatoryPhotoLayout;
        this.optional1PhotoView = optional1PhotoView;
        this.optional1Layout = optional1Layout;
        this.optional1PreviewIv = optional1PreviewIv;
        this.optional1UploadedView = optional1UploadedView;
        this.optional1SuccessIv = optional1SuccessIv;
        this.optional2PhotoView = optional2PhotoView;
        this.optional2Layout = optional2Layout;
        this.optional2PreviewIv = optional2PreviewIv;
        this.optional2UploadedView = optional2UploadedView;
        this.optional2SuccessIv = optional2SuccessIv;
        this.optional3PhotoView = optional3PhotoView;
        this.optional3Layout = optional3Layout;
        this.optional3PreviewIv = optional3PreviewIv;
        this.optional3UploadedView = optional3UploadedView;
        this.optional3SuccessIv = optional3SuccessIv;
        this.optionalPhotoView = optionalPhotoView;
        this.optionalDamageImageView = optionalDamageImageView;
        this.optionalDescTv = optionalDescTv;
        this.optionalPhotoLayout = optionalPhotoLayout;
        this.optionalTitleTv = optionalTitleTv;
        this.uploadButton = uploadButton;
        this.removeIsparkImageBtn = removeIsparkImageBtn;
        this.removeOpt1ImageBtn = removeOpt1ImageBtn;
        this.removeOpt2ImageBtn = removeOpt2ImageBtn;
        this.removeOpt3ImageBtn = removeOpt3ImageBtn;
        this.rightPhotoView = rightPhotoView;
        this.rightDamageImageView = rightDamageImageView;
        this.actionButton = actionButton;
        this.uploadedBack = uploadedBack;
        this.uploadedFront = uploadedFront;
        this.uploadedInside = uploadedInside;
        this.uploadedLeft = uploadedLeft;
        this.uploadedOptional = uploadedOptional;
        this.uploadedRight = uploadedRight;
    }

    public abstract void setViewModel(@Nullable DamagePhotosPreviewViewModel viewModel);
}
