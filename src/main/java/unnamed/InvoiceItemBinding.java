/*
 * Base data-binding class for one invoice line, pairing a title text view with a value text view.
 * A generated subclass implements setInvoiceItem, which stores the bound item and updates both
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

public abstract class InvoiceItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The invoice line shown by this row. It may be null, because the setter accepts null.
     */
    @Bindable
    public RentHistoryDetailResponse.InvoiceItem mInvoiceItem;

    public abstract void setInvoiceItem(@Nullable RentHistoryDetailResponse.InvoiceItem invoiceItem);

    public InvoiceItemBinding(Object obj, View view, TextView titleText, TextView valueText) {
        // The 0 passed here is ViewDataBinding's count of observable local fields, so this binding
        // tracks none of its own.
        super(obj, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
