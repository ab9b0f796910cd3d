/*
 * Holds the update form's views, each set once by the constructor: the toolbar, a checkbox, the
 * alias field, the card and address texts, and the save and delete buttons. The form's view model
 * is bindable and reaches the subclass through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/** Base of the payment profile update screen's binding (fragment_update_payment_method). */
public abstract class UpdatePaymentProfileBinding extends ViewDataBinding {
    /**
     * All seven views are final and marked non-null, so the subclass must pass a real view for
     * each one.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final CheckBox checkBox;
    @NonNull public final EditText aliasEditText;
    @NonNull public final TextView cardText;
    @NonNull public final TextView addressText;
    @NonNull public final SkyButton saveButton;
    @NonNull public final SkyButton deleteButton;

    @Bindable
    public PaymentUpdateViewModel viewModel;

    public UpdatePaymentProfileBinding(Object component, View root, Toolbar toolbar, CheckBox checkBox, EditText aliasEditText,
                                       TextView cardText, TextView addressText, SkyButton saveButton, SkyButton deleteButton) {
        // Four observed live data: the alias, the card, the billing address and the form's validity
        super(component, root, 4);
        this.toolbar = toolbar;
        this.checkBox = checkBox;
        this.aliasEditText = aliasEditText;
        this.cardText = cardText;
        this.addressText = addressText;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
    }

    public abstract void setViewModel(@Nullable PaymentUpdateViewModel viewModel);
}
