/*
 * Data-binding holder for a driver information form: it keeps final references to text inputs, two
 * checkboxes, matching sets of views for a front and a back side, a passport section and an
 * overlay, plus one bindable view model. The constructor stores each view it is given in its
 * field; the view model is assigned through setViewModel, whose body a concrete subclass supplies,
 * and read back through getViewModel. The base ViewDataBinding handles rebinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DriverInfoBinding extends ViewDataBinding {

    /**
     * Protected rather than public, so code outside this package and its subclasses can reach it
     * only through getViewModel and setViewModel.
     */
    @Bindable
    @Nullable
    protected com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel viewModel;

    /**
     * Returns the stored reference unchanged, which is null whenever nothing has been assigned.
     */
    @Nullable
    public com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel getViewModel() {
        return viewModel;
    }
    // -- START -- DataBinding Dependencies
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agreementTv;
    /**
     * Front and back each have a pick view, a capture view, a group and an image view
     * (frontPickView, frontCaptureView, frontSideGroup, frontSideLabelText and the back
     * equivalents), declared with identical types, so code written for one side works for the
     * other by swapping the fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backPickView;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText birthDateEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkboxErrorTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkboxFirstTextview;
    @NonNull
    public final com.allenia.moov.ui.widget.SkyButton continueButton;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText emailEditText;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText enteranceDateEditText;
    /**
     * checkboxPassport and checkboxAgreement are both AppCompatCheckBox; checkboxErrorTv and
     * checkboxFirstTextview are plain text views with no link to either checkbox in this class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxPassport;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frontPickView;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText identityNumberEditText;
    /**
     * Nothing in this class changes busyOverlay's visibility; that is left to layout expressions
     * or the owning screen.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat busyOverlay;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText issueDateEditText;
    /**
     * backSideLabelText and frontSideLabelText are plain image views here; loading images into them is left to the
     * layout expressions or the owning screen.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backSideLabelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView frontSideLabelText;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText licenseNoEditText;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText nameEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backCaptureView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frontCaptureView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passportGeneralLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat foreignNationalityView;
    /**
     * addressLabelText and videoLabelText are image views too, like the front and back ones,
     * despite the Text suffix.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addressLabelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoLabelText;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText passportNumberEditText;
    /**
     * documentGroup, photoGroup, backSideGroup and frontSideGroup are framework LinearLayouts, not
     * the compat LinearLayoutCompat used for busyOverlay and foreignNationalityView.
     */
    @NonNull
    public final android.widget.LinearLayout documentGroup;
    @NonNull
    public final android.widget.LinearLayout photoGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countryNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxAgreement;
    @NonNull
    public final android.widget.LinearLayout backSideGroup;
    @NonNull
    public final android.widget.LinearLayout frontSideGroup;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText surnameEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView takeAgainPassportTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView takeAgainTv;
    // -- END -- DataBinding Dependencies

    public DriverInfoBinding(@Nullable Object dependencyLock, @NonNull View view, @NonNull androidx.appcompat.widget.AppCompatTextView agreementTv, @NonNull androidx.constraintlayout.widget.ConstraintLayout backPickView, @NonNull com.allenia.moov.ui.widget.MVEditText birthDateEditText, @NonNull androidx.appcompat.widget.AppCompatTextView checkboxErrorTv, @NonNull androidx.appcompat.widget.AppCompatTextView checkboxFirstTextview, @NonNull com.allenia.moov.ui.widget.SkyButton continueButton, @NonNull com.allenia.moov.ui.widget.MVEditText emailEditText, @NonNull com.allenia.moov.ui.widget.MVEditText enteranceDateEditText, @NonNull androidx.appcompat.widget.AppCompatCheckBox checkboxPassport, @NonNull androidx.constraintlayout.widget.ConstraintLayout frontPickView, @NonNull com.allenia.moov.ui.widget.MVEditText identityNumberEditText, @NonNull androidx.appcompat.widget.LinearLayoutCompat busyOverlay, @NonNull com.allenia.moov.ui.widget.MVEditText issueDateEditText, @NonNull androidx.appcompat.widget.AppCompatImageView backSideLabelText, @NonNull androidx.appcompat.widget.AppCompatTextView secondView, @NonNull androidx.appcompat.widget.AppCompatImageView frontSideLabelText, @NonNull com.allenia.moov.ui.widget.MVEditText licenseNoEditText, @NonNull com.allenia.moov.ui.widget.MVEditText nameEditText, @NonNull androidx.constraintlayout.widget.ConstraintLayout backCaptureView, @NonNull androidx.constraintlayout.widget.ConstraintLayout frontCaptureView, @NonNull androidx.constraintlayout.widget.ConstraintLayout passportGeneralLayout, @NonNull androidx.appcompat.widget.LinearLayoutCompat foreignNationalityView, @NonNull androidx.appcompat.widget.AppCompatImageView addressLabelText, @NonNull androidx.appcompat.widget.AppCompatImageView videoLabelText, @NonNull com.allenia.moov.ui.widget.MVEditText passportNumberEditText, @NonNull android.widget.LinearLayout documentGroup, @NonNull android.widget.LinearLayout photoGroup, @NonNull androidx.appcompat.widget.AppCompatTextView countryNameText, @NonNull androidx.appcompat.widget.AppCompatCheckBox checkboxAgreement, @NonNull android.widget.LinearLayout backSideGroup, @NonNull android.widget.LinearLayout frontSideGroup, @NonNull com.allenia.moov.ui.widget.MVEditText surnameEditText, @NonNull androidx.appcompat.widget.AppCompatTextView takeAgainPassportTv, @NonNull androidx.appcompat.widget.AppCompatTextView takeAgainTv
    ) {
        // The third argument, 28, is the base class's local field count, the number of observable
        // slots the binding tracks; dependencyLock is passed through unchanged as the base's first
        // argument.
        super(dependencyLock, view, 28);
        // Arguments are positional and many share a type (MVEditText inputs, ConstraintLayout
        // views, LinearLayout groups), so a caller that swaps two of them still compiles but wires
        // the wrong view to a field.
        this.agreementTv = agreementTv;
        this.backPickView = backPickView;
        this.birthDateEditText = birthDateEditText;
        this.checkboxErrorTv = checkboxErrorTv;
        this.checkboxFirstTextview = checkboxFirstTextview;
        this.continueButton = continueButton;
        this.emailEditText = emailEditText;
        this.enteranceDateEditText = enteranceDateEditText;
        this.checkboxPassport = checkboxPassport;
        this.frontPickView = frontPickView;
        this.identityNumberEditText = identityNumberEditText;
        this.busyOverlay = busyOverlay;
        this.issueDateEditText = issueDateEditText;
        this.backSideLabelText = backSideLabelText;
        this.secondView = secondView;
        this.frontSideLabelText = frontSideLabelText;
        this.licenseNoEditText = licenseNoEditText;
        this.nameEditText = nameEditText;
        this.backCaptureView = backCaptureView;
        this.frontCaptureView = frontCaptureView;
        this.passportGeneralLayout = passportGeneralLayout;
        this.foreignNationalityView = foreignNationalityView;
        this.addressLabelText = addressLabelText;
        this.videoLabelText = videoLabelText;
        this.passportNumberEditText = passportNumberEditText;
        this.documentGroup = documentGroup;
        this.photoGroup = photoGroup;
        this.countryNameText = countryNameText;
        this.checkboxAgreement = checkboxAgreement;
        this.backSideGroup = backSideGroup;
        this.frontSideGroup = frontSideGroup;
        this.surnameEditText = surnameEditText;
        this.takeAgainPassportTv = takeAgainPassportTv;
        this.takeAgainTv = takeAgainTv;
    }

    /**
     * Null is permitted by the annotation; how the bound views react depends on the concrete
     * subclass's implementation.
     */
    public abstract void setViewModel(@Nullable com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel viewModel);

}
