/*
 * Fetches campaigns from ApiService in viewModelScope and publishes each successful response as a
 * GetCampaign event. campaigns is the same LiveData instance as mutableCampaigns. Both outcomes
 * clear the loading state, and failures go to handleError.
 */
package com.allenia.moov.ui.main.campaign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.Result

class CampaignViewModel(val repository: ApiService) : BaseViewModel() {

    val mutableCampaigns: MutableLiveData<Event<CampaignEvent>> =
        MutableLiveData()
    val campaigns: MutableLiveData<Event<CampaignEvent>> = mutableCampaigns

    /**
     * Java callers see this method as loadCampaigns instead of getCampaigns.
     */
    @JvmName("loadCampaigns")
    fun getCampaigns() {
        viewModelScope.launch {
            val request = repository.getCampaigns()

            when (request) {
                is Result.Success -> {
                    setLoading(false)
                    // data!! throws if the response carries no list. An empty list is still
                    // posted, and the fragment then shows its empty view.
                    mutableCampaigns.postValue(
                        Event(
                            CampaignEvent.GetCampaign(
                                request.data.data!!
                            )
                        )
                    )
                }

                is Result.Failure -> {
                    setLoading(false)
                    handleError(request.exception)
                }
            }
        }
    }
}
