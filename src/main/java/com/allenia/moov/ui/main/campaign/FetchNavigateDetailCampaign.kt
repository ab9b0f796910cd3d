/*
 * Fetches the campaign list again and picks out the entry with the given id, publishing it as a
 * drop-zone navigation event. It must run inside a coroutine. Because it sets LiveData.value
 * directly, it must also run on the main thread.
 */
package com.allenia.moov.ui.main.campaign

import unnamed.Event
import unnamed.Result

// Emits a navigation event for every campaign whose id equals campaignId.
suspend fun CampaignViewModel.getCampaignsForNavigateDetail(campaignId: Int): Unit {

    val request = repository.getCampaigns()

    when (request) {
        is Result.Success -> {
            setLoading(false)
            // A null list is treated as empty, so no event is emitted and only the loading state
            // changes.
            request.data.data.orEmpty().forEach {
                if (campaignId == it.id) {
                    mutableCampaigns.value =
                        Event(
                            CampaignEvent.NavigateToCampaignDetailsForDropZone(
                                it
                            )
                        )
                }
            }
        }

        is Result.Failure -> {
            setLoading(false)
            handleError(request.exception)
        }
    }
}
