/*
 * Fetches the rent state again with the loading flag always raised. Unlike the first fetch, it
 * loads no discounts and retries nothing, and it treats only code 455 specially, posting
 * RentUnavailable and clearing the state.
 */
package com.allenia.moov.ui.main.map

import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.fetchRentStateRetryContinuation() {
    setRentStateLoading(true)
    val result = mapRepository.getRentState()
    setRentStateLoading(false)
    when (result) {
        is Result.Success -> {
            rentState.value = result.data

            loadVehicle(result.data.vehicleId!!)
        }
        is Result.Failure -> {
            if (result.httpCode == 455) {
                events.postValue(Event(MapAction.RentUnavailable.INSTANCE))
                rentState.value = null
            } else {
                onError(result.exception)
            }
        }
    }
}
