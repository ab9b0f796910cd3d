/*
 * Searches for the vehicle with the given id near the user's current location and posts the first
 * hit as a rent-vehicle marker update.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.data.SearchScreenSource
import com.allenia.moov.network.responses.RentStateResponse
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.startVehicleTrack(id: String) {
    // Returns early when radarLoaded is set or when no current location is known, so no search is
    // made.
    if (radarLoaded) return

    val currentLocation = currentLocationLiveData.value ?: return
    val latitude = currentLocation.first.toDouble()
    val longitude = currentLocation.second.toDouble()

    // The source is pre_rent only when pickupLoadingSource holds a RentStateResponse in
    // WAITING_FOR_START or PRE_RENT; any other state, type or null gives idle.
    val screenSource = (pickupLoadingSource.value as? RentStateResponse)?.let { state ->
        when (state.state) {
            RentStateResponse.State.WAITING_FOR_START, RentStateResponse.State.PRE_RENT
            -> SearchScreenSource.fromScreen("pre_rent")
            else -> SearchScreenSource.fromScreen("idle")
        }
    } ?: SearchScreenSource.fromScreen("idle")

    when (val response = searchRepository.search(
        id,
        latitude,
        longitude,
        screenSource
    )) {
        is Result.Success -> {
            // Uses the first hit; an empty list posts nothing.
            response.data.hits.firstOrNull()?.let { hit ->
                events.postValue(Event(MapAction.UpdateRentVehicleMarker(hit)))
            }
        }
        is Result.Failure -> onError(response.exception)
    }
}
