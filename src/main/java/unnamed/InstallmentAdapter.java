/*
 * Shows one row per entry of the view model's items list, with both diff callbacks comparing by
 * equals(). Each row is an ItemViewHolder whose binding receives the view model and the item at
 * that position. A row tap goes to ItemClickListener. A checkbox tap goes to ItemActionListener,
 * together with the row position and an action that redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallmentAdapter extends BaseListAdapter<Object> {
    /**
     * Holds the list that the adapter counts and binds, and the adapter reads it afresh on each
     * call.
     */
    public final InstallmentViewModel viewModel;

    public InstallmentAdapter(InstallmentViewModel installmentViewModel) {
        // Both callbacks test equals(), so an item counts as the same entry exactly when its
        // contents are equal.
        super(ItemSameCallback.INSTANCE, ContentSameCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(installmentViewModel, "viewModel");
        this.viewModel = installmentViewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type gets the same ItemViewHolder, and the view type argument is ignored.
        return new ItemViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public final int getItemCount() {
        return this.viewModel.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof ItemViewHolder) {
            ViewHolderBase itemHolder = (ItemViewHolder) holder;
            // Redraws all rows of the adapter.
            final class NotifyChangedAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    InstallmentAdapter installmentAdapter = InstallmentAdapter.this;
                    installmentAdapter.notifyItemRangeChanged(0, installmentAdapter.getItemCount());
                    return Unit.INSTANCE;
                }

                public NotifyChangedAction() {
                    super(0);
                }
            }
            // A checkbox click refreshes the whole range from 0 to getItemCount(), not just
            // this row.
            NotifyChangedAction notifyChangedAction = new NotifyChangedAction();
            InstallmentViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            InstallmentItemBinding binding = (InstallmentItemBinding) itemHolder.binding;
            binding.setViewModel(viewModel);
            // The position indexes viewModel.items directly, so it must stay below the size
            // getItemCount reports.
            binding.setItem(viewModel.items.get(position));
            binding.getRoot().setOnClickListener(new ItemClickListener(itemHolder, 0));
            // The listener keeps the position from this bind. It points at the right item only
            // while rows are rebound after the list changes.
            ItemActionListener actionListener = new ItemActionListener(viewModel, position, notifyChangedAction);
            binding.checkBox.setOnClickListener(actionListener);
        }
    }
}
