package unnamed

import com.allenia.moov.network.responses.SearchAddressResponse

// Body of the coroutine launched by AddressSearchViewModel.searchAddress.
internal suspend fun searchAddressCoroutine(viewModel: AddressSearchViewModel, address: String) {
    // Coordinates are null when no device info is stored, and the search still runs without a
    // location.
    val coordinates = viewModel.deviceInfoStore.getDeviceInfo()
        ?.let { Pair2(it.lat, it.lon) }
    val result = viewModel.searchRepository.search(coordinates, address)
    if (result is Result.Success) {
        viewModel.addresses = (result.data as SearchAddressResponse).data?.addressList
        // Addresses are set before the event is posted so observers reading them on
        // AddressesLoaded see the new list.
        viewModel.viewStateLiveData.postValue(Event(ViewState.AddressesLoaded))
    } else if (result is Result.Error) {
        viewModel.handleError(result.httpCode, result.exception)
    }
}
