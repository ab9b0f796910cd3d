/*
 * Sets loading to true, calls the API, then posts the suggestions as a view event or passes the
 * exception to handleError.
 */
package unnamed

import com.allenia.moov.network.requests.LocationSuggestionsRequest

internal suspend fun AddressSearchViewModel.getRouteSuggestions(request: LocationSuggestionsRequest) {

    loading.postValue(true)
    when (val response = apiService.getRouteSuggestions(request)) {
        is Result.Success -> eventLiveData.postValue(Event(AddressSearchViewEvent.RouteSuggestions(response.data)))
        is Result.Failure -> handleError(response.exception)
    }
}
