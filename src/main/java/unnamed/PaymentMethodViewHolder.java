/*
 * View holder for a payment method user item that inflates its data-binding layout before the base
 * class is constructed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodViewHolder extends ViewHolderBase<DataBindingContainer> {
    public boolean firstBind = true;
    public static final int VIEW_TYPE = 0;

    public PaymentMethodViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // The binding must exist before super runs, so inflation happens in a static helper called
        // from the super argument.
        super(inflate(layoutInflater, parent));
    }

    private static DataBindingContainer inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout parameters.
        DataBindingContainer paymentMethodUserItemBinding = (DataBindingContainer) DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_payment_method_user_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(paymentMethodUserItemBinding, "inflate(inflater, parent, false)");
        return paymentMethodUserItemBinding;
    }
}
