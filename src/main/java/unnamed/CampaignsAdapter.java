/*
 * Shows a list of vouchers, each row a data-bound layout given the shared view model and its own
 * item. Both diff checks use equals, so a voucher whose data changed counts as a different item
 * and appears as a removal plus an insert rather than an in-place update.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.VoucherList;
import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;

/**
 * The vouchers of the coupon list (CampaignsActivity), one view_basic_campaign row each.
 */
public final class CampaignsAdapter extends BaseListAdapter<VoucherList> {
    public final CampaignsViewModel viewModel;

    public CampaignsAdapter(CampaignsViewModel viewModel) {
        super((a, b) -> a.equals(b), (a, b) -> a.equals(b));
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ViewBasicCampaignBinding binding = (ViewBasicCampaignBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_basic_campaign, parent, false, DataBindingUtil.getDefaultComponent());
        // The holder keeps the binding so that onBindViewHolder can read it back.
        return new ViewHolderBase<ViewBasicCampaignBinding>(binding) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder of this adapter comes from onCreateViewHolder above.
        ViewBasicCampaignBinding binding = ((ViewHolderBase<ViewBasicCampaignBinding>) holder).binding;
        binding.setViewModel(viewModel);
        binding.setItem(getItem(position));
        // Applies the new values now, so a recycled row does not show the previous item for a
        // frame.
        binding.executePendingBindings();
    }
}
