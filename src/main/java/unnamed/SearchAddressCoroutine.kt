/*
 * Searches for the given address near the device's coordinates. On success it stores the result
 * list and posts a Reset event; on failure it passes the exception to handleError.
 */
package unnamed

import com.allenia.moov.network.responses.SearchAddressResponse

internal suspend fun searchAddressCoroutine(viewModel: AddressSearchViewModel, address: String) {
    // Coordinates are sent only when deviceInfo, lat and lon are all non-null; otherwise null is
    // passed.
    val coordinates = viewModel.dataRepository.deviceInfo
        ?.let { info -> info.lat?.let { lat -> info.lon?.let { lon -> Pair(lat, lon) } } }
    val result = viewModel.searchRepository.searchAddress(coordinates, address)
    if (result is Result.Success) {
        viewModel.addresses = (result.data as SearchAddressResponse).data?.list
        viewModel.eventLiveData.postValue(Event(AddressSearchViewEvent.Reset))
    } else if (result is Result.Error) {
        viewModel.handleError(result.exception)
    }
}
