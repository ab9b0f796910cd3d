/*
 * Reacts to campaign events for SpecialForMeFragment, and only the drop-zone detail event has an
 * effect. That event clears the loading state and opens the campaign detail screen, with the item
 * serialised to JSON by Gson. All other events are ignored.
 */
package com.allenia.moov.ui.main.special_for_me

import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.ui.main.campaign.CampaignEvent
import com.allenia.moov.ui.main.campaign.detail.CampaingDetailActivity

class CampaignEventHandler(private val fragment: SpecialForMeFragment) : (CampaignEvent) -> Unit {


    override fun invoke(event: CampaignEvent) {
        when(event){
            is CampaignEvent.NavigateToCampaignDetailsForDropZone ->{
                fragment.viewModel.setLoading(false)

                // Started for a result under request code 1.
                fragment.startActivityForResult(
                    CampaingDetailActivity.IntentFactory.createIntent(
                        fragment.requireContext(),
                        Gson().toJson(event.item),
                        fragment.getString(R.string.announcement_detail),
                        true
                    ), 1
                )
            }
            else ->{
            }

        }
    }
}
