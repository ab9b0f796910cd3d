/*
 * Abstract base of the swipe menu binding. It holds the edit button found at inflation and the
 * item and view model that the menu acts on. A subclass such as PaymentItemBindingImpl decides
 * what setting them does.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;

/**
 * Binding base of a card payment profile row's swipe menu (view_payment_method_user_swipeable_menu).
 */
public abstract class PaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView editButton;
    /**
     * Both bindables stay null until their setters run, so the edit action in the subclass has to
     * check them.
     */
    @Bindable
    public PaymentProfileItem item;
    @Bindable
    public ListPaymentViewModel viewModel;

    protected PaymentItemBinding(Object component, View root, AppCompatTextView editButton) {
        // Zero observed fields: the menu watches no live data, so its state changes only through
        // the two setters.
        super(component, root, 0);
        this.editButton = editButton;
    }

    public abstract void setItem(@Nullable PaymentProfileItem item);

    public abstract void setViewModel(@Nullable ListPaymentViewModel viewModel);
}
