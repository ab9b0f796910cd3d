/*
 * Shows campaigns as rows, each with an image loaded from its image URL and a title. Click
 * handling goes to the view holder together with the listener given at construction. Images load
 * through Glide, with a placeholder shown while loading and an error icon if the load fails.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.allenia.moov.R;
import com.allenia.moov.api.responses.CampaignResponse;
import com.allenia.moov.utils.interfaces.CampaignItemClickListener;
import com.allenia.moov.viewholder.CampaignsListItemViewHolder;

import java.util.List;

public class CampaignListAdapter extends RecyclerView.Adapter<CampaignsListItemViewHolder> {
    private List<CampaignResponse> campaignItemList;
    private View itemView;
    private CampaignItemClickListener campaignItemClickListener;

    public CampaignListAdapter(List<CampaignResponse> campaignItemList, CampaignItemClickListener campaignItemClickListener) {
        this.campaignItemList = campaignItemList;
        this.campaignItemClickListener = campaignItemClickListener;
    }

    @Override
    public int getItemCount() {
        return campaignItemList.size();
    }

    @Override
    public void onBindViewHolder(CampaignsListItemViewHolder holder, int position) {
        CampaignResponse campaignResponse = campaignItemList.get(position);

        // Options are built on each bind and applied as the request defaults. img_placeholder
        // fills the image view while loading, and icon_error replaces it if loading fails.
        RequestOptions myOptions = new RequestOptions();
        myOptions.placeholder(R.drawable.img_placeholder);
        myOptions.error(R.drawable.icon_error);

        // Loading into holder.image replaces any earlier Glide request on that ImageView, so a
        // recycled row does not end up with the previous campaign's image.
        Glide.with(itemView).setDefaultRequestOptions(myOptions).load(campaignResponse.imageUrl).into(holder.image);

        holder.title.setText(campaignResponse.title);

        // Click wiring is left to the holder, which gets this row's campaign and the listener
        // shared by all rows.
        holder.bind(campaignResponse, campaignItemClickListener);
    }

    @Override
    public CampaignsListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_campaign_item, viewGroup, false);

        return new CampaignsListItemViewHolder(itemView);
    }
}
