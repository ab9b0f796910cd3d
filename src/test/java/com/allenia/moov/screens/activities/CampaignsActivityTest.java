/*
 * Opens the campaign list and taps its second row, then checks that the list starts the campaign
 * detail activity. The detail is then started from the captured intent to check the title it
 * shows.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class CampaignsActivityTest extends OldScreenTest {

    @Test
    public void aCampaignOfTheListOpensItsDetail() {
        CampaignsActivity list = start(CampaignsActivity.class);
        RecyclerView campaigns = list.findViewById(R.id.activity_campaigns_recyclerview);
        assertNull(list.findViewById(R.id.toolbar)); // the main generation's coupon list's toolbar is not on this screen
        click(row(campaigns, 1));
        // Two campaigns are listed, so row 1 is the last of them.
        assertEquals(2, campaigns.getAdapter().getItemCount());
        Intent opened = nextStarted(list);
        assertEquals(CampaignDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The detail is started from the intent the list fired, so it receives whatever the list
        // put in that intent to choose a campaign.
        CampaignDetailActivity detail = start(CampaignDetailActivity.class, opened);
        assertEquals("İlk kiralamana %30 indirim", ((TextView) detail.findViewById(R.id.activity_campaign_detail_txtTitle)).getText().toString());
    }
}
