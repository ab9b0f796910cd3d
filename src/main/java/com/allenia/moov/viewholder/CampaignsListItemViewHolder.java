/*
 * Row holder for a campaign list. It caches the image and title views, and bind routes taps on the
 * whole row to a CampaignItemClickListener along with that row's campaign.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.CampaignResponse;
import com.allenia.moov.utils.interfaces.CampaignItemClickListener;

public class CampaignsListItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public CampaignsListItemViewHolder(View itemView) {
        super(itemView);

        image = (ImageView)itemView.findViewById(R.id.campaign_viewholder_imgCampaign);
        title = (TextView)itemView.findViewById(R.id.campaign_viewholder_txtTitle);
    }

    /**
     * Call on each bind. The new listener replaces the old one, so a recycled row reports its
     * current campaign. The listener is invoked without a null check.
     */
    public void bind(final CampaignResponse campaignResponse, final CampaignItemClickListener campaignItemClickListener){
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                campaignItemClickListener.onItemClick(campaignResponse);
            }
        });
    }

}
