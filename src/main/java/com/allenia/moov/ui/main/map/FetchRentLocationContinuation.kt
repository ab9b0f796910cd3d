/*
 * Runs a search for the given query around the current location and posts the hits as a
 * ChangeLocation action. It does nothing when a radar is loaded or when no location is known yet.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.data.SearchScreenSource
import com.allenia.moov.network.responses.RentStateResponse
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.fetchRentLocationContinuation(query: String) {
    if (radarLoaded) return
    val coords = currentLocationLiveData.value ?: return
    // WAITING_FOR_START or PRE_RENT search as "pre_rent"; any other state, or no pickup value,
    // searches as "idle".
    val source = when (pickupLoadingSource.value?.state) {
        RentStateResponse.State.WAITING_FOR_START,
        RentStateResponse.State.PRE_RENT -> SearchScreenSource.fromScreen("pre_rent")

        else -> SearchScreenSource.fromScreen("idle")
    }

    when (val result = searchRepository.search(query, coords.first, coords.second, source)) {
        is Result.Success -> {
            try {
                events.postValue(Event(MapAction.ChangeLocation(result.data.hits)))
            } catch (ex: IndexOutOfBoundsException) {
                // index errors from the hits are ignored
            }
        }
        is Result.Failure -> onError(result.exception)
    }
}
