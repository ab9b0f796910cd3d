/*
 * Turns events from the activity-wide MainViewModel into page changes on SpecialForMeFragment.
 * Opening the map shows the second page, and opening the menu shows the first. A drop-zone
 * campaign shows the first page and then loads that area's campaigns in a coroutine.
 */
package com.allenia.moov.ui.main.special_for_me

import androidx.lifecycle.viewModelScope
import com.allenia.moov.ui.main.MainEvent
import com.allenia.moov.ui.main.campaign.getCampaignsForNavigateDetail
import kotlinx.coroutines.launch

class MainEventHandler(private val fragment: SpecialForMeFragment) : (MainEvent) -> Unit {
    override fun invoke(it: MainEvent) {
        when(it){
            is MainEvent.OpenMap ->{
                fragment.binding.viewPager.setCurrentItem(1)
                fragment.binding.tabLayout.getTabAt(1)?.select()
            }

            is MainEvent.OpenMenu ->{
                fragment.selectFirstTab()
            }
            is MainEvent.DropZoneCampaign ->{
                fragment.selectFirstTab()
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.getCampaignsForNavigateDetail(it.areaInfo.content_id) }
            }
            else -> {

            }
        }
    }
}
