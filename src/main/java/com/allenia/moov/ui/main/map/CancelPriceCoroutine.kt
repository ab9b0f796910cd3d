/*
 * Fetches the cancellation price; both outcomes hide the discount and clear loading first, then
 * success posts a CancelRent action with the data and failure goes to onError.
 */
package com.allenia.moov.ui.main.map

import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.cancelPrice() {
    when (val response = mapRepository.getCancelPrice()) {
        is Result.Success -> {
            discountVisible.postValue(false)
            setLoadingState(false)
            events.postValue(Event(MapAction.CancelRent(response.data)))
        }
        is Result.Failure -> {
            discountVisible.postValue(false)
            setLoadingState(false)
            onError(response.exception)
        }
    }
}
