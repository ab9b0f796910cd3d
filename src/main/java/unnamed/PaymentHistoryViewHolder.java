/*
 * Creates a payment history row holder by inflating R.layout.viewholder_payment_history_item
 * through data binding and handing the binding to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryViewHolder extends ViewHolderBase<PaymentHistoryItemBinding> {
	public PaymentHistoryViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
		// Inflation runs in a static helper because a constructor must call this(...) before any
		// other statement.
		this(inflate(inflater, viewGroup));
	}
	
	private PaymentHistoryViewHolder(PaymentHistoryItemBinding viewBinding) {
		super(viewBinding);
	}
	
	private static PaymentHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// attachToRoot is false, so the parent only supplies layout parameters and adding the view
		// is left to the caller.
		PaymentHistoryItemBinding paymentHistoryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_payment_history_item, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(paymentHistoryItemBinding, "inflate(inflater, parent, false)");
		return paymentHistoryItemBinding;
	}
}
