/*
 * List adapter that draws each row from its own ConditionalList items rather than the
 * CampaignResponse type of its base. Each bind puts the shared view model and that row's item into
 * the row's data binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.CampaignResponse;
import com.allenia.moov.network.responses.ConditionalList;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalListAdapter extends BaseListAdapter<CampaignResponse> {
    public final AnnouncementsViewModel viewModel;
    public final List<ConditionalList> conditionalItems;

    public ConditionalListAdapter(AnnouncementsViewModel viewModel, ArrayList arrayList) {
        // The equality check and diff callback go to the base, but the row count and bound data
        // come from conditionalItems.
        super(CampaignEqualityCheck.INSTANCE, CampaignDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(arrayList, "conditionalItems");
        this.viewModel = viewModel;
        // The caller's list is kept, not copied, so later changes to it show in the next count and
        // bind.
        this.conditionalItems = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ConditionalViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left as they are.
        if (holder instanceof ConditionalViewHolder) {
            ConditionalViewHolder conditionalViewHolder = (ConditionalViewHolder) holder;
            // Position must lie in 0 to size minus 1, or get throws IndexOutOfBoundsException.
            ConditionalList conditionalList = (ConditionalList) this.conditionalItems.get(position);
            AnnouncementsViewModel announcementsViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(announcementsViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(conditionalList, "item");
            ConditionalItemBinding conditionalItemBinding = (ConditionalItemBinding) conditionalViewHolder.binding;
            conditionalItemBinding.setConditionalItem(announcementsViewModel);
            conditionalItemBinding.setConditionalList(conditionalList);
            // Applies the new values now rather than on the next frame, so a reused row never
            // shows its previous item.
            conditionalItemBinding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        return this.conditionalItems.size();
    }
}
