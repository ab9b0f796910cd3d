/*
 * Abstract data binding base for the registration layout: it stores final references to every view
 * the generated subclass passes in and holds the bindable RegisterViewModel. The subclass finds
 * the views, hands them to this constructor and implements setViewModel to store the model and
 * schedule a rebind. No code here sets any view's content.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.register.RegisterViewModel;
import com.allenia.moov.ui.widget.ErrorEditText;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class RegisterBindingBase extends ViewDataBinding {
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Each view field is assigned once in the constructor from the caller's arguments and never
     * changed afterwards.
     */
    @NonNull
    public final ErrorEditText birthDateEditText;
    @NonNull
    public final SkyButton submitButton;
    @NonNull
    public final ErrorEditText emailEditText;
    @NonNull
    public final ErrorEditText enteranceDateEditText;
    @NonNull
    public final AppCompatButton foreignSelectorView;
    @NonNull
    public final ErrorEditText identityNumberEditText;
    @NonNull
    public final ErrorEditText issueDateEditText;
    /**
     * The image views, including licensePassportImageView1, are plain references; this class loads
     * nothing into them.
     */
    @NonNull
    public final AppCompatImageView licenseBackImageView;
    @NonNull
    public final AppCompatTextView licenseCountryView;
    @NonNull
    public final AppCompatImageView licenseFrontImageView;
    @NonNull
    public final ErrorEditText licenseNoEditText;
    @NonNull
    public final AppCompatImageView licensePassportImageView;
    @NonNull
    public final AppCompatImageView licensePassportImageView1;
    @NonNull
    public final ErrorEditText nameEditText;
    @NonNull
    public final AppCompatButton nativeSelectionView;
    @NonNull
    public final ErrorEditText passportNumberEditText;
    @NonNull
    public final AppCompatTextView countryView;
    /**
     * The four LinearLayout indicators are stored like the other views; nothing here changes their
     * visibility or content.
     */
    @NonNull
    public final LinearLayout licenseBackIndicator;
    @NonNull
    public final LinearLayout licenseFrontIndicator;
    @NonNull
    public final LinearLayout passportFrontIndicator;
    @NonNull
    public final LinearLayout passportBackIndicator;
    /**
     * Root of the layout, passed in separately from the root View argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ErrorEditText surnameEditText;

    /**
     * The argument order must match the order in which the generated subclass passes the views,
     * since several arguments share the same type.
     */
    public RegisterBindingBase(Object bindingComponent,
                               android.view.View root,
                               ErrorEditText birthDateEditText,
                               SkyButton submitButton,
                               ErrorEditText emailEditText,
                               ErrorEditText enteranceDateEditText,
                               AppCompatButton foreignSelectorView,
                               ErrorEditText identityNumberEditText,
                               ErrorEditText issueDateEditText,
                               AppCompatImageView licenseBackImageView,
                               AppCompatTextView licenseCountryView,
                               AppCompatImageView licenseFrontImageView,
                               ErrorEditText licenseNoEditText,
                               AppCompatImageView licensePassportImageView,
                               AppCompatImageView licensePassportImageView1,
                               ErrorEditText nameEditText,
                               AppCompatButton nativeSelectionView,
                               ErrorEditText passportNumberEditText,
                               AppCompatTextView countryView,
                               LinearLayout licenseBackIndicator,
                               LinearLayout licenseFrontIndicator,
                               LinearLayout passportFrontIndicator,
                               LinearLayout passportBackIndicator,
                               ConstraintLayout rootLayout,
                               ErrorEditText surnameEditText) {
        // The third argument reserves 19 local observable field slots that the subclass registers
        // and tracks.
        super(bindingComponent, root, 19);
        this.birthDateEditText = birthDateEditText;
        this.submitButton = submitButton;
        this.emailEditText = emailEditText;
        this.enteranceDateEditText = enteranceDateEditText;
        this.foreignSelectorView = foreignSelectorView;
        this.identityNumberEditText = identityNumberEditText;
        this.issueDateEditText = issueDateEditText;
        this.licenseBackImageView = licenseBackImageView;
        this.licenseCountryView = licenseCountryView;
        this.licenseFrontImageView = licenseFrontImageView;
        this.licenseNoEditText = licenseNoEditText;
        this.licensePassportImageView = licensePassportImageView;
        this.licensePassportImageView1 = licensePassportImageView1;
        this.nameEditText = nameEditText;
        this.nativeSelectionView = nativeSelectionView;
        this.passportNumberEditText = passportNumberEditText;
        this.countryView = countryView;
        this.licenseBackIndicator = licenseBackIndicator;
        this.licenseFrontIndicator = licenseFrontIndicator;
        this.passportFrontIndicator = passportFrontIndicator;
        this.passportBackIndicator = passportBackIndicator;
        this.rootLayout = rootLayout;
        this.surnameEditText = surnameEditText;
    }

    /**
     * Subclasses store the model, mark their bindings dirty and request a rebind; null clears the
     * model.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
