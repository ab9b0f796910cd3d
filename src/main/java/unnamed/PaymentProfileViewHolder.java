/*
 * Inflates the corporate profile row through DataBindingUtil with attachToRoot false, because
 * RecyclerView attaches rows itself, and hands the binding to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allenia.moov.R;

/**
 * A corporate payment profile's row (viewholder_payment_method_corporate_item).
 */
public final class PaymentProfileViewHolder extends ViewHolderBase<PaymentProfileItemBinding> {

    public PaymentProfileViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(DataBindingUtil.inflate(inflater, R.layout.viewholder_payment_method_corporate_item, parent, false));
    }
}
