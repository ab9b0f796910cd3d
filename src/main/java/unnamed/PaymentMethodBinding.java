package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel;
import com.allenia.moov.ui.widget.MVEditText;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding for the payment method screen; generated subclasses fill in how the view model is bound.
 */
public abstract class PaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImageView;

    @NonNull
    public final AppCompatTextView amountTextView;
    @NonNull
    public final AppCompatImageView cardIconAltView;

    @NonNull
    public final AppCompatImageView cardIconView;
    @NonNull
    public final AppCompatImageView checkImageView;

    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView hintTextView;

    @NonNull
    public final MVEditText inputEditText;

    @Bindable
    public PaymentMethodViewModel paymentMethod;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final AppCompatTextView subtitleTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final Toolbar toolbar;

    public PaymentMethodBinding(Object obj, View view, ConstraintLayout rootLayout, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatImageView cardIconView, AppCompatImageView cardIconAltView, ConstraintLayout footerLayout, AppCompatTextView amountTextView, AppCompatImageView arrowImageView, AppCompatTextView hintTextView, AppCompatImageView checkImageView, SwitchCompat enableSwitch, MVEditText inputEditText, SkyButton submitButton, Toolbar toolbar) {
        // The 7 is passed through to ViewDataBinding as its local field count.
        super(obj, view, 7);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.cardIconView = cardIconView;
        this.cardIconAltView = cardIconAltView;
        this.footerLayout = footerLayout;
        this.amountTextView = amountTextView;
        this.arrowImageView = arrowImageView;
        this.hintTextView = hintTextView;
        this.checkImageView = checkImageView;
        this.enableSwitch = enableSwitch;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model and request a rebind; null is allowed.
     */
    public abstract void setPaymentMethod(@Nullable PaymentMethodViewModel paymentMethodViewModel);
}
