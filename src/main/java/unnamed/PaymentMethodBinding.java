/*
 * Abstract data-binding class for a payment method screen: it holds final references to the
 * layout's views, passed in by a subclass constructor, plus the bindable PaymentMethodViewModel
 * variable paymentMethod. The views cover an address row and a card row, each with a layout,
 * title, detail, error icon and check icon, plus a switch, an input field, a submit button and a
 * toolbar. The concrete subclass supplies setPaymentMethod.
 */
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

public abstract class PaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardErrorIcon;

    @NonNull
    public final AppCompatTextView cardTitle;
    @NonNull
    public final AppCompatImageView addressCheckIcon;

    @NonNull
    public final AppCompatImageView addressErrorIcon;
    @NonNull
    public final AppCompatImageView cardCheckIcon;

    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final AppCompatTextView cardDetail;

    @NonNull
    public final MVEditText inputEditText;

    @Bindable
    public PaymentMethodViewModel paymentMethod;

    @NonNull
    public final ConstraintLayout addressLayout;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final AppCompatTextView addressTitle;

    @NonNull
    public final AppCompatTextView addressDetail;

    @NonNull
    public final Toolbar toolbar;

    public PaymentMethodBinding(Object obj, View view, ConstraintLayout addressLayout, AppCompatTextView addressDetail, AppCompatTextView addressTitle, AppCompatImageView addressErrorIcon, AppCompatImageView addressCheckIcon, ConstraintLayout cardLayout, AppCompatTextView cardTitle, AppCompatImageView cardErrorIcon, AppCompatTextView cardDetail, AppCompatImageView cardCheckIcon, SwitchCompat enableSwitch, MVEditText inputEditText, SkyButton submitButton, Toolbar toolbar) {
        // The 7 tells ViewDataBinding how many observable local fields the binding tracks.
        super(obj, view, 7);
        // Arguments are stored one to one in parameter order, with no null checks here.
        this.addressLayout = addressLayout;
        this.addressDetail = addressDetail;
        this.addressTitle = addressTitle;
        this.addressErrorIcon = addressErrorIcon;
        this.addressCheckIcon = addressCheckIcon;
        this.cardLayout = cardLayout;
        this.cardTitle = cardTitle;
        this.cardErrorIcon = cardErrorIcon;
        this.cardDetail = cardDetail;
        this.cardCheckIcon = cardCheckIcon;
        this.enableSwitch = enableSwitch;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setPaymentMethod(@Nullable PaymentMethodViewModel paymentMethodViewModel);
}
