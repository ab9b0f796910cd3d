/*
 * Shows payment profiles in a RecyclerView. Each row is bound to the shared list view model, its
 * own item and the id of the selected method, so that rows can mark the selected one. The row
 * count and the bound items come from the list passed to the constructor, not from the base list
 * adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends BaseListAdapter<PaymentProfileItem> {
    public final List<PaymentProfileItem> items;

    public final String selectedMethodId;

    public final ListPaymentViewModel viewModel;

    public PaymentMethodAdapter(ListPaymentViewModel listPaymentViewModel, List<PaymentProfileItem> list, String selectedPaymentMethodId) {
        // The two INSTANCE callbacks go to the base adapter as its identity check and contents
        // check.
        super(PaymentItemIdentityCheck.INSTANCE, PaymentItemContentCheck.INSTANCE);
        Intrinsics.checkNotNullParameter(listPaymentViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(selectedPaymentMethodId, "selectedPaymentMethodId");
        this.viewModel = listPaymentViewModel;
        // The list itself is stored as given, not copied, so changes to it show up in getItemCount
        // and binding.
        this.items = list;
        this.selectedMethodId = selectedPaymentMethodId;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PaymentProfileViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left unbound.
        if (viewHolder instanceof PaymentProfileViewHolder) {
            ViewHolderBase holder = (PaymentProfileViewHolder) viewHolder;
            PaymentProfileItem item = this.items.get(i);
            ListPaymentViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(item, "item");
            String selectedMethodId = this.selectedMethodId;
            Intrinsics.checkNotNullParameter(selectedMethodId, "selectedPaymentMethodId");
            PaymentProfileItemBinding binding = (PaymentProfileItemBinding) holder.binding;
            binding.setViewModel(viewModel);
            binding.setItem(item);
            binding.setSelectedId(selectedMethodId);
            // Runs the pending bindings now, so the row shows the new item before RecyclerView
            // measures it, not on a later frame.
            binding.executePendingBindings();
        }
    }
}
