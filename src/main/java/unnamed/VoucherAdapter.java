/*
 * Shows a fixed list of vouchers, one row per voucher, each built by AnnouncementsViewHolder.
 * Every bind hands the shared view model and the voucher at that position to the row's binding,
 * then runs its bindings at once. The list is kept by reference, so whoever changes it must also
 * notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.VoucherList;

import java.util.List;

/**
 * The ready vouchers of the special-for-me offers tab, one view_announcements row each.
 */
public final class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AnnouncementsViewModel viewModel;
    /**
     * Read on every bind and count; a change to this list shows only after the adapter is notified
     * of it.
     */
    public final List<VoucherList> items;

    public VoucherAdapter(AnnouncementsViewModel viewModel, List<VoucherList> items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row has the same holder and layout.
        return new AnnouncementsViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnnouncementsBinding binding = ((AnnouncementsViewHolder) holder).binding;
        binding.setViewModel(viewModel);
        binding.setItem(items.get(position));
        // Binding right away means a recycled row shows the new voucher in this frame, not the
        // previous one until the next rebind.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
