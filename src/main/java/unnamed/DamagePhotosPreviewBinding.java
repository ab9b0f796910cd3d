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

/**
 * Binding for the damage photos preview layout. It gives direct access to the comment input, the
 * photo slots with their icons, check marks and progress bars, the containers, the hints, and the
 * submit, next and delete buttons, plus the bound view model.
 */
public abstract class DamagePhotosPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText commentInput;

    @NonNull
    public final AppCompatImageView photoIcon1;

    @NonNull
    public final RoundedImageView photo1;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView photoIcon2;

    @NonNull
    public final RoundedImageView photo2;

    @NonNull
    public final AppCompatImageView photoIcon3;

    @NonNull
    public final RoundedImageView photo3;

    @NonNull
    public final AppCompatImageView photoIcon4;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final RoundedImageView photo4;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final AppCompatImageView photoCheck1;

    @NonNull
    public final AppCompatImageView photoCheck2;

    @NonNull
    public final RoundedImageView photo5;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout container2;

    @NonNull
    public final AppCompatImageView photoCheck3;

    @NonNull
    public final ConstraintLayout container3;

    @NonNull
    public final RoundedImageView photo6;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final AppCompatImageView photoCheck4;

    @NonNull
    public final AppCompatImageView photoCheck5;

    @NonNull
    public final ConstraintLayout container4;

    @NonNull
    public final RoundedImageView photo7;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final AppCompatImageView photoIcon5;

    @NonNull
    public final AppCompatImageView photoIcon6;

    @NonNull
    public final ConstraintLayout container5;

    @NonNull
    public final RoundedImageView photo8;

    @NonNull
    public final ProgressBar progressBar5;

    @NonNull
    public final AppCompatImageView photoIcon7;

    @NonNull
    public final AppCompatImageView photoIcon8;

    @NonNull
    public final RoundedImageView photo9;

    @NonNull
    public final AppCompatTextView hint1;

    @NonNull
    public final ConstraintLayout container6;

    @NonNull
    public final AppCompatTextView hint2;

    @NonNull
    public final SkyButton nextButton;

    @NonNull
    public final RoundedImageView photo10;

    @NonNull
    public final RoundedImageView photo11;

    @NonNull
    public final RoundedImageView photo12;

    @NonNull
    public final RoundedImageView photo13;

    @NonNull
    public final AppCompatImageView photoIcon9;

    @NonNull
    public final RoundedImageView photo14;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final AppCompatImageView photoIcon10;

    @NonNull
    public final AppCompatImageView photoIcon11;

    @NonNull
    public final AppCompatImageView photoIcon12;

    @NonNull
    public final AppCompatImageView photoIcon13;

    @NonNull
    public final AppCompatImageView photoIcon14;

    @NonNull
    public final AppCompatImageView photoIcon15;

    @Bindable
    public DamagePhotosPreviewViewModel mViewModel;

    /**
     * Arguments are assigned strictly by position, and their order does not follow the numbering
     * in the field names. For example, photo10 to photo14 come after nextButton. Callers must pass
     * the views in exactly this order, or fields get views of the wrong slot, and of the wrong
     * type where types differ.
     */
    public DamagePhotosPreviewBinding(Object _bindingComponent, View _root,
            AppCompatEditText commentInput, AppCompatImageView photoIcon1, RoundedImageView photo1, SkyButton submitButton,
            AppCompatTextView titleText, AppCompatImageView photoIcon2, RoundedImageView photo2, AppCompatImageView photoIcon3,
            RoundedImageView photo3, AppCompatImageView photoIcon4, ConstraintLayout container1, RoundedImageView photo4, ProgressBar progressBar1,
            AppCompatImageView photoCheck1, AppCompatImageView photoCheck2, RoundedImageView photo5, ProgressBar progressBar2, ScrollView scrollView,
            ConstraintLayout container2, AppCompatImageView photoCheck3, ConstraintLayout container3, RoundedImageView photo6, ProgressBar progressBar3,
            AppCompatImageView photoCheck4, AppCompatImageView photoCheck5, ConstraintLayout container4, RoundedImageView photo7, ProgressBar progressBar4,
            AppCompatImageView photoIcon5, AppCompatImageView photoIcon6, ConstraintLayout container5, RoundedImageView photo8, ProgressBar progressBar5,
            AppCompatImageView photoIcon7, AppCompatImageView photoIcon8, RoundedImageView photo9, AppCompatTextView hint1,
            ConstraintLayout container6, AppCompatTextView hint2, SkyButton nextButton,
            RoundedImageView photo10, RoundedImageView photo11, RoundedImageView photo12, RoundedImageView photo13, AppCompatImageView photoIcon9,
            RoundedImageView photo14, MaterialButton deleteButton, AppCompatImageView photoIcon10,
            AppCompatImageView photoIcon11, AppCompatImageView photoIcon12, AppCompatImageView photoIcon13,
            AppCompatImageView photoIcon14, AppCompatImageView photoIcon15) {
        // The local field count handed to ViewDataBinding is 24, and it must agree with the number
        // of observables the concrete binding tracks.
        super(_bindingComponent, _root, 24);
        this.commentInput = commentInput;
        this.photoIcon1 = photoIcon1;
        this.photo1 = photo1;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.photoIcon2 = photoIcon2;
        this.photo2 = photo2;
        this.photoIcon3 = photoIcon3;
        this.photo3 = photo3;
        this.photoIcon4 = photoIcon4;
        this.container1 = container1;
        this.photo4 = photo4;
        this.progressBar1 = progressBar1;
        this.photoCheck1 = photoCheck1;
        this.photoCheck2 = photoCheck2;
        this.photo5 = photo5;
        this.progressBar2 = progressBar2;
        this.scrollView = scrollView;
        this.container2 = container2;
        this.photoCheck3 = photoCheck3;
        this.container3 = container3;
        this.photo6 = photo6;
        this.progressBar3 = progressBar3;
        this.photoCheck4 = photoCheck4;
        this.photoCheck5 = photoCheck5;
        this.container4 = container4;
        this.photo7 = photo7;
        this.progressBar4 = progressBar4;
        this.photoIcon5 = photoIcon5;
        this.photoIcon6 = photoIcon6;
        this.container5 = container5;
        this.photo8 = photo8;
        this.progressBar5 = progressBar5;
        this.photoIcon7 = photoIcon7;
        this.photoIcon8 = photoIcon8;
        this.photo9 = photo9;
        this.hint1 = hint1;
        this.container6 = container6;
        this.hint2 = hint2;
        this.nextButton = nextButton;
        this.photo10 = photo10;
        this.photo11 = photo11;
        this.photo12 = photo12;
        this.photo13 = photo13;
        this.photoIcon9 = photoIcon9;
        this.photo14 = photo14;
        this.deleteButton = deleteButton;
        this.photoIcon10 = photoIcon10;
        this.photoIcon11 = photoIcon11;
        this.photoIcon12 = photoIcon12;
        this.photoIcon13 = photoIcon13;
        this.photoIcon14 = photoIcon14;
        this.photoIcon15 = photoIcon15;
    }

    /**
     * The view model may be null.
     */
    public abstract void setViewModel(@Nullable DamagePhotosPreviewViewModel viewModel);
}
