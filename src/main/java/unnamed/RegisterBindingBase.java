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
    protected RegisterViewModel viewModel;

    @Nullable
    public RegisterViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Every view field is final and marked non-null, so callers do not null-check them. The
     * constructor itself does not reject null.
     */
    @NonNull
    public final ErrorEditText emailInput;
    @NonNull
    public final SkyButton submitButton;
    @NonNull
    public final ErrorEditText firstInput;
    @NonNull
    public final ErrorEditText secondInput;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ErrorEditText thirdInput;
    @NonNull
    public final ErrorEditText fourthInput;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final ErrorEditText fifthInput;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final ErrorEditText sixthInput;
    @NonNull
    public final AppCompatButton footerButton;
    @NonNull
    public final ErrorEditText seventhInput;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final LinearLayout containerOne;
    @NonNull
    public final LinearLayout containerTwo;
    @NonNull
    public final LinearLayout containerThree;
    @NonNull
    public final LinearLayout containerFour;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ErrorEditText eighthInput;

    /**
     * Arguments are stored in the matching fields by position. Nine of them are ErrorEditText and
     * several others share a view type, so swapping two still compiles but wires the wrong view.
     */
    public RegisterBindingBase(Object bindingComponent,
                               android.view.View root,
                               ErrorEditText emailInput,
                               SkyButton submitButton,
                               ErrorEditText firstInput,
                               ErrorEditText secondInput,
                               AppCompatButton actionButton,
                               ErrorEditText thirdInput,
                               ErrorEditText fourthInput,
                               AppCompatImageView leadingIcon,
                               AppCompatTextView headerText,
                               AppCompatImageView clearIcon,
                               ErrorEditText fifthInput,
                               AppCompatImageView secondIcon,
                               AppCompatImageView thirdIcon,
                               ErrorEditText sixthInput,
                               AppCompatButton footerButton,
                               ErrorEditText seventhInput,
                               AppCompatTextView footerText,
                               LinearLayout containerOne,
                               LinearLayout containerTwo,
                               LinearLayout containerThree,
                               LinearLayout containerFour,
                               ConstraintLayout rootLayout,
                               ErrorEditText eighthInput) {
        // The third argument is the number of observable field slots this binding reserves. A
        // subclass must keep its field indices below 19.
        super(bindingComponent, root, 19);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.actionButton = actionButton;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.leadingIcon = leadingIcon;
        this.headerText = headerText;
        this.clearIcon = clearIcon;
        this.fifthInput = fifthInput;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.sixthInput = sixthInput;
        this.footerButton = footerButton;
        this.seventhInput = seventhInput;
        this.footerText = footerText;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.rootLayout = rootLayout;
        this.eighthInput = eighthInput;
    }

    /**
     * Implementations must accept null, because the view model may be cleared as well as set.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
