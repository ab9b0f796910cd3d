/*
 * RecyclerView adapter that shows rent-state summary rows, binding each row to its
 * RentStateSummaryItem and to the shared summary view model. Row count and bound data come only
 * from the items list given to the constructor. The list is stored as given, so later changes by
 * the caller show up in the next count or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.data.RentStateSummaryItem;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RentStateSummaryAdapter extends BaseListAdapter<RentStateResponse> {

    public final CarRentalSummaryViewModel viewModel;
    public final ArrayList<RentStateSummaryItem> items;

    public RentStateSummaryAdapter(ArrayList<RentStateSummaryItem> items, final CarRentalSummaryViewModel viewModel) {
        // Both comparators passed to the base class decide by equals on RentStateResponse.
        super(RentStateContentsComparator.INSTANCE, RentStateItemComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            final LayoutInflater layoutInflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored: every row gets a RentStateViewHolder.
        return new RentStateViewHolder(layoutInflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of any other type is left unbound.
        if (holder instanceof RentStateViewHolder) {
            RentStateViewHolder viewHolder = (RentStateViewHolder) holder;
            // position must be within items; the list's get throws otherwise.
            RentStateSummaryItem item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "items[position]");
            CarRentalSummaryViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            RentStateSummaryBinding binding = viewHolder.binding;
            binding.setSummary(item);
            binding.setDetails(viewModel);
            // Applies the new values now rather than on the next frame, so a recycled row doesn't
            // briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
