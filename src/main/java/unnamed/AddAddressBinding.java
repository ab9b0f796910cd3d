/*
 * Data-binding holder for an address form: it keeps final references to the form's views and one
 * bindable view-model field, address. The constructor receives each view already found in the
 * inflated layout and stores it in its field, while the base ViewDataBinding handles rebinding.
 * The view model is meant to arrive through setAddress, whose body a concrete subclass supplies.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AddAddressBinding extends ViewDataBinding {

    /**
     * Public and not final, so code can read or overwrite it directly; writing the field itself
     * bypasses whatever the subclass's setAddress does, so assignments should go through
     * setAddress.
     */
    @Bindable
    public com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel address;
    // -- START -- DataBinding Dependencies
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView streetField;
    /**
     * Labels and inputs mostly come in pairs, such as streetField with streetInput and cityLabel
     * with cityInput; zipLabel, countryRow and regionRow have no matching input field in this
     * class.
     */
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText streetInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cityLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText cityInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stateLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText stateInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView zipLabel;
    @NonNull
    public final android.widget.LinearLayout countryRow;
    /**
     * defaultRadio and secondaryRadio are separate fields and nothing here groups them, so any
     * mutual exclusion between them comes from the layout or the caller.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton defaultRadio;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText emailInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton secondaryRadio;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText notesInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView notesLabel;
    @NonNull
    public final android.widget.LinearLayout regionRow;
    /**
     * Typed as ConstraintLayout, so callers can use ConstraintLayout methods on formLayout without
     * a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    /**
     * No click handling is attached to saveButton in this class; it has to be wired by layout
     * expressions or by the owning screen.
     */
    @NonNull
    public final com.allenia.moov.ui.widget.SkyButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText extraInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText apartmentInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView apartmentLabel;
    @NonNull
    public final com.allenia.moov.ui.widget.MVEditText floorInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView floorLabel;
    // -- END -- DataBinding Dependencies

    public AddAddressBinding(@Nullable Object dependencyLock, @NonNull View view, @NonNull androidx.appcompat.widget.AppCompatTextView streetField, @NonNull com.allenia.moov.ui.widget.MVEditText streetInput, @NonNull androidx.appcompat.widget.AppCompatTextView cityLabel, @NonNull com.allenia.moov.ui.widget.MVEditText cityInput, @NonNull androidx.appcompat.widget.AppCompatTextView stateLabel, @NonNull com.allenia.moov.ui.widget.MVEditText stateInput, @NonNull androidx.appcompat.widget.AppCompatTextView zipLabel, @NonNull android.widget.LinearLayout countryRow, @NonNull androidx.appcompat.widget.AppCompatRadioButton defaultRadio, @NonNull com.allenia.moov.ui.widget.MVEditText phoneInput, @NonNull androidx.appcompat.widget.AppCompatTextView phoneLabel, @NonNull com.allenia.moov.ui.widget.MVEditText emailInput, @NonNull androidx.appcompat.widget.AppCompatTextView emailLabel, @NonNull com.allenia.moov.ui.widget.MVEditText nameInput, @NonNull androidx.appcompat.widget.AppCompatRadioButton secondaryRadio, @NonNull com.allenia.moov.ui.widget.MVEditText notesInput, @NonNull androidx.appcompat.widget.AppCompatTextView notesLabel, @NonNull android.widget.LinearLayout regionRow, @NonNull androidx.constraintlayout.widget.ConstraintLayout formLayout, @NonNull com.allenia.moov.ui.widget.SkyButton saveButton, @NonNull androidx.appcompat.widget.AppCompatTextView titleLabel, @NonNull com.allenia.moov.ui.widget.MVEditText extraInput, @NonNull androidx.appcompat.widget.AppCompatTextView extraLabel, @NonNull com.allenia.moov.ui.widget.MVEditText apartmentInput, @NonNull androidx.appcompat.widget.AppCompatTextView apartmentLabel, @NonNull com.allenia.moov.ui.widget.MVEditText floorInput, @NonNull androidx.appcompat.widget.AppCompatTextView floorLabel
    ) {
        // The third argument, 17, is the base ViewDataBinding's local field count, the number of
        // observable slots the binding tracks for change notifications; dependencyLock is passed
        // straight through as the base's first argument.
        super(dependencyLock, view, 17);
        // Arguments are positional and many share a type, such as the AppCompatTextView labels and
        // MVEditText inputs, so a caller that swaps two of them still compiles but wires the wrong
        // view to a field.
        this.streetField = streetField;
        this.streetInput = streetInput;
        this.cityLabel = cityLabel;
        this.cityInput = cityInput;
        this.stateLabel = stateLabel;
        this.stateInput = stateInput;
        this.zipLabel = zipLabel;
        this.countryRow = countryRow;
        this.defaultRadio = defaultRadio;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.nameInput = nameInput;
        this.secondaryRadio = secondaryRadio;
        this.notesInput = notesInput;
        this.notesLabel = notesLabel;
        this.regionRow = regionRow;
        this.formLayout = formLayout;
        this.saveButton = saveButton;
        this.titleLabel = titleLabel;
        this.extraInput = extraInput;
        this.extraLabel = extraLabel;
        this.apartmentInput = apartmentInput;
        this.apartmentLabel = apartmentLabel;
        this.floorInput = floorInput;
        this.floorLabel = floorLabel;
    }

    /**
     * Null is permitted by the annotation; how the views react to a new or null view model depends
     * entirely on the subclass's implementation.
     */
    public abstract void setAddress(@Nullable com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel address);

}
