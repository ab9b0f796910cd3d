/*
 * Abstract data binding base. The constructor receives the four text views already found in the
 * inflated layout, and a subclass implements setItem to hold the payment detail these texts show.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PaymentHistory;

/**
 * Binding base of viewholder_payment_history_item: one payment of the history (what it paid, the
 * rent's plate, the amount and the date).
 */
public abstract class PaymentHistoryItemBinding extends ViewDataBinding {
    public final TextView categoryText;
    public final TextView plateText;
    public final TextView amountText;
    public final TextView dateText;
    @Bindable
    public PaymentHistory.PaymentDetail item;

    protected PaymentHistoryItemBinding(Object component, View root, TextView categoryText, TextView plateText,
                                        TextView amountText, TextView dateText) {
        // The 0 tells ViewDataBinding that this binding observes no observable fields or live
        // data, so only setItem changes what it shows.
        super(component, root, 0);
        this.categoryText = categoryText;
        this.plateText = plateText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setItem(@Nullable PaymentHistory.PaymentDetail item);
}
