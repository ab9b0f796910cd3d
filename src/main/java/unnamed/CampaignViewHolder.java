/*
 * Builds a view holder around a campaign detail binding inflated from the campaign layout. The
 * static helper runs before the base constructor, so the binding already exists when the base
 * holder receives it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignViewHolder extends ViewHolderBase<CampaignDetailBinding> {
    public CampaignViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflate(inflater, parent));
    }

    private static CampaignDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = CampaignDetailBinding.LOCAL_FIELD_COUNT;
        // Passing false keeps the inflated view out of parent, which only supplies layout
        // parameters here.
        CampaignDetailBinding binding = (CampaignDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_campaign, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }
}
