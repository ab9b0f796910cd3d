package com.allenia.moov.ui.main.map

import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.SearchResponse
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.packageList(packageSuggestion: Package) {
    setLoading(true)
    // Without a search hit carrying an id, no request is made and savingEvents stays null, so
    // loading is simply turned off.
    val searchResult = selectedItem.value
    val savingEvents = searchResult?.id?.let {
        searchRepository.getVehiclePackages(
            it, packageSuggestion.ruleId, userSession.uuid.toString()
        )
    }
    when (savingEvents) {
        is Result.Success -> {
            // Values are set synchronously, so this must run on the main thread; the
            // PackagesLoaded event is sent only after all three LiveData hold fresh data.
            setLoading(false)
            usageTimesLiveData.value = savingEvents.data.usageTimes
            packagePriceMessages.value = savingEvents.data.messages
            packages.value = savingEvents.data.prices
            events.value = Event(MapAction.PackagesLoaded.INSTANCE)
        }
        is Result.Failure -> {
            onError(savingEvents.exception)
            setLoading(false)
        }
        null -> setLoading(false)
    }
}
