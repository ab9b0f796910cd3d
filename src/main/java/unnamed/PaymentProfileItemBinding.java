/*
 * Abstract data binding for a payment profile row. It keeps the row's container, selected icon and
 * two text views, plus three bindable variables: the item, the list view model and the selected
 * id. A concrete subclass fills these variables through the abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;

public abstract class PaymentProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView selectedIcon;

    @Bindable
    public PaymentProfileItem item;

    @Bindable
    public ListPaymentViewModel viewModel;

    @Bindable
    public String selectedId;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The views arrive in the order icon, container, address text, title text. Swapping the two
     * text views would not fail, but each text would land in the other view.
     */
    public PaymentProfileItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Passes 0 as the local field count, so this binding tracks no observable fields of its
        // own.
        super(obj, view, 0);
        this.selectedIcon = appCompatImageView;
        this.container = constraintLayout;
        this.addressText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }

    /**
     * None of the bindable fields is assigned in this class; each setter is left to a subclass.
     */
    public abstract void setItem(@Nullable PaymentProfileItem paymentProfileItem);

    public abstract void setViewModel(@Nullable ListPaymentViewModel listPaymentViewModel);

    public abstract void setSelectedId(@Nullable String selectedId);
}
