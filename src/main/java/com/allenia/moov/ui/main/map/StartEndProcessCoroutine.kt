/*
 * Runs the end-of-rent process through the repository, clears loading and posts a finish action
 * for both success and failure; failures are also logged to Analytics.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.network.responses.DialogDataResponse
import unnamed.Analytics
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.startEndProcess() {
    setLoadingState(true)
    when (val result = mapRepository.startEndProcess()) {
        is Result.Success -> {
            setLoadingState(false)
            // A non-null type other than PASS posts RentFinishWithDialog with the data and true; a
            // null type or PASS posts a plain RentFinished.
            if (result.data.type != null && result.data.type != DialogDataResponse.DialogType.PASS) {
                events.postValue(Event(MapAction.RentFinishWithDialog(result.data, true)))
            } else {
                events.postValue(Event(MapAction.RentFinished.INSTANCE))
            }
        }
        is Result.Failure -> {
            setLoadingState(false)
            Analytics.logError(result.exception)

            events.postValue(Event(MapAction.RentFinished.INSTANCE))
        }
    }
}
