package com.allenia.moov.ui.main.map

import androidx.lifecycle.MutableLiveData
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.waitRentService() {
    // Requires a chosen package; a null value throws before any request is made.
    val rentId = chosenPackage.value!!.id
    val serviceResult = mapRepository.waitRentService(
        rentId
    )

    // Loading is cleared before branching so both outcomes leave the screen interactive.
    setLoading(false)

    when (serviceResult) {
        is Result.Success -> {
            (registrationStatusLiveData as MutableLiveData<Any?>).value = serviceResult.data
            events.postValue(Event(MapAction.RentServiceReady))
        }
        is Result.Failure -> {
            events.postValue(Event(MapAction.RentServiceFailed))
            onError(serviceResult.exception)
        }
    }
}
