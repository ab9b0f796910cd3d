/*
 * Loads the rent state, and on success loads discounts, stores the state and loads its vehicle.
 * Failures with 401, 403 or 462 schedule a retry. A 455 schedules a retry, reports the rent as
 * unavailable and clears the state. Other codes go to onError.
 */
package com.allenia.moov.ui.main.map

import java.net.HttpURLConnection
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.fetchRentStateContinuation(isLoading: Boolean, latitude: Double, longitude: Double) {
    setRentStateLoading(isLoading)
    val result = mapRepository.getRentState()
    setRentStateLoading(false)
    when (result) {
        is Result.Success -> {
            loadRentDiscounts()
            rentState.value = result.data

            // Throws if the returned state has no vehicleId.
            loadVehicle(result.data.vehicleId!!)
        }
        is Result.Failure -> {
            when (result.httpCode) {
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN, 462 -> {
                    retryFetchRentState(latitude, longitude)
                }
                455 -> {
                    retryFetchRentState(latitude, longitude)
                    events.postValue(Event(MapAction.RentUnavailable.INSTANCE))
                    rentState.value = null
                }
                else -> onError(result.exception)
            }
        }
    }
}
