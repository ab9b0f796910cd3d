package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the driver-info form layout. A generated subclass supplies the photo, input,
 * checkbox and panel views, and implements setDriverInfo to push the view model into the layout
 * expressions.
 */
public abstract class DriverInfoBinding extends ViewDataBinding {

    /**
     * Variable read by the layout expressions. Assign it only through setDriverInfo, because
     * writing the field directly does not mark the binding dirty and the views would not update.
     */
    @Bindable
    public com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel driverInfo;
    // -- START -- DataBinding Dependencies
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText licenseInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView licenseLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.SkyButton submitButton;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText expiryInput;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText issuerInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox confirmCheckBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText secondaryInput;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat birthInputRow;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText birthInput;
    /**
     * frontPhoto and backPhoto are plain image views here; loading images into them is left to the
     * layout expressions or the owning screen.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView frontPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView frontLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backPhoto;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText backInput;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText addressInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frontLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailTwo;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText notesInput;
    @NonNull
    public final android.widget.LinearLayout leftPanel;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox termsCheckBox;
    @NonNull
    public final android.widget.LinearLayout bottomLeft;
    @NonNull
    public final android.widget.LinearLayout bottomRight;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText extraInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorLabel;
    // -- END -- DataBinding Dependencies

    public DriverInfoBinding(@Nullable Object dependencyLock, @NonNull View view, @NonNull androidx.appcompat.widget.AppCompatTextView headerTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull com.allenia.moov.ui.widget.MVEditText licenseInput, @NonNull androidx.appcompat.widget.AppCompatTextView licenseLabel, @NonNull androidx.appcompat.widget.AppCompatTextView expiryLabel, @NonNull com.allenia.moov.ui.widget.SkyButton submitButton, @NonNull com.allenia.moov.ui.widget.MVEditText expiryInput, @NonNull com.allenia.moov.ui.widget.MVEditText issuerInput, @NonNull androidx.appcompat.widget.AppCompatCheckBox confirmCheckBox, @NonNull androidx.constraintlayout.widget.ConstraintLayout secondaryLayout, @NonNull com.allenia.moov.ui.widget.MVEditText secondaryInput, @NonNull androidx.appcompat.widget.LinearLayoutCompat birthInputRow, @NonNull com.allenia.moov.ui.widget.MVEditText birthInput, @NonNull androidx.appcompat.widget.AppCompatImageView frontPhoto, @NonNull androidx.appcompat.widget.AppCompatTextView frontLabel, @NonNull androidx.appcompat.widget.AppCompatImageView backPhoto, @NonNull com.allenia.moov.ui.widget.MVEditText backInput, @NonNull com.allenia.moov.ui.widget.MVEditText addressInput, @NonNull androidx.constraintlayout.widget.ConstraintLayout frontLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout backLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout infoLayout, @NonNull androidx.appcompat.widget.LinearLayoutCompat infoRow, @NonNull androidx.appcompat.widget.AppCompatImageView thumbnailOne, @NonNull androidx.appcompat.widget.AppCompatImageView thumbnailTwo, @NonNull com.allenia.moov.ui.widget.MVEditText notesInput, @NonNull android.widget.LinearLayout leftPanel, @NonNull android.widget.LinearLayout rightPanel, @NonNull androidx.appcompat.widget.AppCompatTextView statusLabel, @NonNull androidx.appcompat.widget.AppCompatCheckBox termsCheckBox, @NonNull android.widget.LinearLayout bottomLeft, @NonNull android.widget.LinearLayout bottomRight, @NonNull com.allenia.moov.ui.widget.MVEditText extraInput, @NonNull androidx.appcompat.widget.AppCompatTextView hintLabel, @NonNull androidx.appcompat.widget.AppCompatTextView errorLabel
    ) {
        // The third argument is the local field count: how many observable fields the layout
        // expressions watch, 28 here. The listener array is sized from it, so it must cover every
        // field id the generated subclass registers. Raise it whenever the layout starts observing
        // another field.
        super(dependencyLock, view, 28);
        // Every view reference is assigned once here and never changes afterwards. The fields are
        // final and non-null, so fragments and tests can use them directly without null checks.
        this.headerTitle = headerTitle;
        this.rootLayout = rootLayout;
        this.licenseInput = licenseInput;
        this.licenseLabel = licenseLabel;
        this.expiryLabel = expiryLabel;
        this.submitButton = submitButton;
        this.expiryInput = expiryInput;
        this.issuerInput = issuerInput;
        this.confirmCheckBox = confirmCheckBox;
        this.secondaryLayout = secondaryLayout;
        this.secondaryInput = secondaryInput;
        this.birthInputRow = birthInputRow;
        this.birthInput = birthInput;
        this.frontPhoto = frontPhoto;
        this.frontLabel = frontLabel;
        this.backPhoto = backPhoto;
        this.backInput = backInput;
        this.addressInput = addressInput;
        this.frontLayout = frontLayout;
        this.backLayout = backLayout;
        this.infoLayout = infoLayout;
        this.infoRow = infoRow;
        this.thumbnailOne = thumbnailOne;
        this.thumbnailTwo = thumbnailTwo;
        this.notesInput = notesInput;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.statusLabel = statusLabel;
        this.termsCheckBox = termsCheckBox;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.extraInput = extraInput;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
    }

    /**
     * Implemented by the generated subclass. Passing null unbinds the model, and the layout
     * expressions then fall back to their default values.
     */
    public abstract void setDriverInfo(@Nullable com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel driverInfo);

}
