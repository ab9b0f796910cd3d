/*
 * Callback receiving the tapped CampaignResponse; CampaignsListItemViewHolder.bind wires it to the
 * row.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.responses.CampaignResponse;

public interface CampaignItemClickListener {
    void onItemClick(CampaignResponse campaign);
}
