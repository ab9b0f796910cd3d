/*
 * Fills a RecyclerView of payment profile rows. Each row is a PaymentMethodViewHolder whose
 * container holds two bindings, the row content and its swipe menu, and both get the same view
 * model and item. The identity and content checks passed to the base compare items. The selected
 * id given at construction goes to every row. A holder that is bound at position 0 while its
 * firstBind flag is still set posts two CardRunnableA tasks to the main looper, and then clears
 * that flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a fixed list of payment profiles. getItemCount reads the list given to the constructor, so
 * replacing it means building a new adapter.
 */
public final class PaymentCardAdapter extends BaseListAdapter<PaymentProfileItem> {

    public final ListPaymentViewModel viewModel;
    public final String selectedPaymentMethodId;
    public final List<PaymentProfileItem> items;

    /**
     * The view model and selected id are checked for null here, but items is stored as given, so a
     * null list fails at the first getItemCount.
     */
    public PaymentCardAdapter(ListPaymentViewModel listPaymentViewModel, List<PaymentProfileItem> items, String str) {
        super(PaymentItemIdentityCheck.INSTANCE, PaymentItemContentCheck.INSTANCE);
        Intrinsics.checkNotNullParameter(listPaymentViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(str, "selectedPaymentMethodId");
        this.viewModel = listPaymentViewModel;
        this.items = items;
        this.selectedPaymentMethodId = str;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from the constructor list: three profiles give positions 0, 1 and 2,
        // and each indexes that same list in onBindViewHolder.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted, so every row gets the same holder type.
        return new PaymentMethodViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of any other type gets no binding at all.
        if (holder instanceof PaymentMethodViewHolder) {
            PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
            // Items are indexed by position in the constructor list, so position must be below its
            // size.
            PaymentProfileItem item = this.items.get(position);
            ListPaymentViewModel viewModel = this.viewModel;
            // These checks repeat the ones the constructor already made, on the copies about to go
            // into the bindings.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(item, "item");

            String selectedPaymentMethodId = this.selectedPaymentMethodId;
            Intrinsics.checkNotNullParameter(selectedPaymentMethodId, "selectedPaymentMethodId");

            DataBindingContainer dataBindingContainer = viewHolder.binding;
            dataBindingContainer.itemBinding.setViewModel(viewModel);
            dataBindingContainer.itemBinding.setItem(item);
            // The selected id goes to the content binding so each row can mark whether it is the
            // current method.
            dataBindingContainer.itemBinding.setSelectedId(selectedPaymentMethodId);

            // The menu binding gets the same view model and item as the content, so its edit
            // action opens this row's profile; it does not get the selected id.
            dataBindingContainer.menuBinding.setViewModel(viewModel);
            dataBindingContainer.menuBinding.setItem(item);

            // Only the first row of the first bind runs the delayed animations
            if (position == 0 && viewHolder.firstBind) {
                // Both tasks get this holder and a code. The first runs 100 ms after the bind and
                // the second 1000 ms after it, both on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new CardRunnableA(viewHolder, 6), 100);
                new Handler(Looper.getMainLooper()).postDelayed(new CardRunnableA(viewHolder, 12), 1000);
                // Clearing the flag on this holder stops a later rebind of it at position 0 from
                // posting the tasks again.
                viewHolder.firstBind = false;
            }

            // Flushes bindings right away so recycled rows never show the previous item's data.
            dataBindingContainer.executePendingBindings();
        }
    }
}
