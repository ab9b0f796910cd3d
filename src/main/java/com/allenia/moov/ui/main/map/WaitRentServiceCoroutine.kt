/*
 * Waits for the rent service of the chosen package, then stores the returned rent state and posts
 * a ready action, or posts a failed action and reports the error.
 */
package com.allenia.moov.ui.main.map

import androidx.lifecycle.MutableLiveData
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.waitRentServiceCoroutine() {
    // chosenPackage must hold a value; a null throws NullPointerException before any request is
    // made.
    val rentId = chosenPackage.value!!.id
    val serviceResult = mapRepository.waitVehicleRent(
        rentId
    )

    setLoading(false)

    when (serviceResult) {
        is Result.Success -> {
            rentState.value = serviceResult.data
            events.postValue(Event(MapAction.RentServiceReady.INSTANCE))
        }
        is Result.Failure -> {
            events.postValue(Event(MapAction.RentServiceFailed.INSTANCE))
            onError(serviceResult.exception)
        }
    }
}
