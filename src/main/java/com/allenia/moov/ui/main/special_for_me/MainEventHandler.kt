package com.allenia.moov.ui.main.special_for_me

import com.allenia.moov.ui.main.MainActivityViewEvent

class MainEventHandler(private val fragment: SpecialForMeFragment) : (MainActivityViewEvent) -> Unit {
    override fun invoke(it: MainActivityViewEvent) {
        when(it){
            // Page 1 is CampaignFragment, as set by the adding order in setupViews.
            MainActivityViewEvent.OpenMap ->{
                fragment.binding.viewPager.setCurrentItem(1)
                fragment.binding.tabLayout.getTabAt(1)?.select()
            }

            MainActivityViewEvent.OpenMenu ->{
                fragment.selectFirstTab()
            }
            is MainActivityViewEvent.DropZoneCampaign ->{
                fragment.selectFirstTab()
                // The first tab is selected before the fetch; the result then arrives through the
                // campaigns observer.
                fragment.viewModel.fetchNavigateDetailCampaign(it.areaInfo.id)
            }
            else -> {

            }
        }
    }
}
