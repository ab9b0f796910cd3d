/*
 * Recycler adapter that shows campaign details from its own items list and binds each row to a
 * CampaignViewHolder. The row count and each bound item come from items, not from the base list
 * adapter. The shared view model is handed to every row so the row's layout can call back into it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.CampaignResponse;
import com.allenia.moov.ui.main.campaign.CampaignViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignAdapter extends BaseListAdapter<CampaignResponse> {
    public final CampaignViewModel viewModel;
    public final List<CampaignResponse.CampaignResponseDetail> items;

    /**
     * The list is stored as given, so later changes to it are seen by getItemCount and
     * onBindViewHolder.
     */
    public CampaignAdapter(CampaignViewModel viewModel, ArrayList items) {
        super(CampaignEqualityCheck.INSTANCE, CampaignDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CampaignViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if ((holder instanceof CampaignViewHolder)) {
            CampaignViewHolder viewHolder = (CampaignViewHolder) holder;
            CampaignResponse.CampaignResponseDetail item = this.items.get(position);
            CampaignViewModel viewModel = this.viewModel;

            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(item, "item");
            ((CampaignDetailBinding) viewHolder.binding).setViewModel(viewModel);
            ((CampaignDetailBinding) viewHolder.binding).setCampaignDetail(item);
            ((CampaignDetailBinding) viewHolder.binding).executePendingBindings();
        }
    }
}
