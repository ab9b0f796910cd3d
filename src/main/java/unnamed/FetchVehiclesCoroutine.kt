/*
 * Loads nearby vehicles for the map unless a radar result is already loaded or a route is set.
 * With a route it starts package suggestions instead. Otherwise it picks a search source from the
 * pickup rent state and posts the response and its hits.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.SearchScreenSource
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.map.MapViewModel
import com.allenia.moov.ui.main.map.packageSuggestions
import unnamed.Result
import kotlinx.coroutines.launch

suspend fun MapViewModel.fetchVehicles(
    showLoading: Boolean,
    lat: Double,
    lng: Double,
    hops: Int?,
) {
    // This returns before the loading state is touched, so a loaded radar leaves the current
    // loading state as it is.
    if (radarLoaded) return
    if (routeAddresses.value != null) {
        val latlng = currentLocationLiveData.value
        if (latlng != null) {
            val arrivalLatLng = routeAddresses.value?.second?.firstOrNull()
            if (arrivalLatLng != null) {
                val request = LocationSuggestionsRequest(
                    destinationAddress = searchAddress.value,
                    userLocation = LocationSuggestionsRequest.Location(
                        lat = latlng.first,
                        lon = latlng.second
                    ),
                    destinationLocation = LocationSuggestionsRequest.Location(
                        lat = arrivalLatLng.latitude,
                        lon = arrivalLatLng.longitude
                    ),
                    sessionId = null,
                )
                // The suggestions request is launched, not awaited, so fetchVehicles returns
                // before any suggestions arrive.
                viewModelScope.launch {
                    packageSuggestions(request)
                }
            }
        }
        // Any non-null route ends the call here, even when the location or the arrival point is
        // missing, so no nearby search runs.
        return
    }
    setLoadingState(showLoading)
    // For example, state PRE_RENT or WAITING_FOR_START gives "pre_rent"; a null value or any other
    // state gives "idle".
    val source = pickupLoadingSource.value.let {
        if (it != null && (it.state == RentStateResponse.State.WAITING_FOR_START || it.state == RentStateResponse.State.PRE_RENT)) {
            SearchScreenSource.fromScreen("pre_rent")
        } else {
            SearchScreenSource.fromScreen("idle")
        }
    }
    when (val result = searchRepository.searchNearby(lat, lng, hops, source)) {
        is Result.Success<SearchResponse> -> {
            setLoadingState(false)
            searchResponse.postValue(result.data)
            searchHits.postValue(result.data.hits)
            // The filter message is replaced only when an eco mode message is present; otherwise
            // the previous message stays.
            result.data.messages?.ecoModeMessage?.let {
                filterState.message = it
            }
        }
        is Result.Failure -> {
            setLoadingState(false)
            onError(result.exception)
        }
    }
}
