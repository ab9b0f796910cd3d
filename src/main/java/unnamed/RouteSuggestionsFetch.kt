package unnamed

import com.allenia.moov.network.requests.LocationSuggestionsRequest

private suspend fun AddressSearchViewModel.getRouteSuggestions(request: LocationSuggestionsRequest) {

    // Loading is set true before the request; neither branch here resets it.
    loading.postValue(true)
    // Success is wrapped in Event so observers consume it once; failures pass the HTTP code to
    // handleError.
    when (val response = repository.fetchRouteSuggestions(request)) {
        is Result.Success -> events.postValue(Event(AddressSearchEvent.RouteSuggestionsReceived(response.data)))
        is Result.Failure -> handleError(response.getHttpCode(), response.exception)
    }
}
