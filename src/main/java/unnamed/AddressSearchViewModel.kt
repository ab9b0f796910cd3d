/*
 * Holds the address-search screen's state as LiveData and runs its lookups as coroutines on
 * viewModelScope. Typed text enters through textChanged, which stores it and emits a TextChanged
 * event; fetchAddress later takes that event and runs searchAddressCoroutine with its text. The
 * map-pin, service-area and drop-zone lookups each post one event on success and pass a failure to
 * onError. All events go through the single eventLiveData, which several properties expose.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.responses.AppConfigResponse
import com.allenia.moov.network.responses.SearchAddressEvents
import com.allenia.moov.network.responses.SearchAddressResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The address search ("where to?") over the map: the typed text's addresses, the place under the
 * map's pin, the service area and drop zones on its map, and the route suggestions of the chosen
 * place.
 */
class AddressSearchViewModel(
    @JvmField val apiService: ApiService,
    @JvmField val searchRepository: SearchRepository,
    @JvmField val dataRepository: AppPreferences
) : BaseViewModel() {

    // the route suggestions, the search map's service area and drop zones may come at the same time
    @JvmField val eventLiveData: MutableLiveData<Event<AddressSearchViewEvent>> = EventsLiveData()
    /**
     * viewEvents and locationActions are this same eventLiveData object, so a value posted there
     * reaches observers of any of the three names; locationActions keeps the mutable type.
     */
    val viewEvents: LiveData<Event<AddressSearchViewEvent>> = eventLiveData
    @JvmField val locationActions = eventLiveData

    @JvmField val appConfig = MutableLiveData<AppConfigResponse>()
    /**
     * A read-only view of the appConfig object above, not a copy.
     */
    @JvmField val whereToData: LiveData<AppConfigResponse> = appConfig
    @JvmField val searchTextData = MutableLiveData<String>()
    @JvmField val emptyStateData = MutableLiveData(false)
    @JvmField val loadingData = MutableLiveData(false)
    /**
     * The same object as loadingData, still mutable.
     */
    val loading = loadingData

    var addresses: List<SearchAddressResponse.AddressListItem>? = null

    val showMap = MutableLiveData(false)
    /**
     * A read-only view of showMap.
     */
    val isMapShown: LiveData<Boolean> = showMap
    val isMapMode = MutableLiveData(false)
    val isMapInitialized = MutableLiveData(false)
    val isSearching = MutableLiveData(false)
    val requestId = MutableLiveData<String>()
    val selectedEvents = MutableLiveData<SearchAddressEvents>()
    val selectedTitle = MutableLiveData<String>()
    /**
     * Reads selectedTitle itself, so setting the title also changes this.
     */
    @JvmField val detailTextData: LiveData<String> = selectedTitle
    val selectedSubtitle = MutableLiveData<String>()
    val mapPinLabel = MutableLiveData<String>()

    /**
     * Jobs started here are cancelled when the ViewModel is cleared; the returned Job lets a
     * caller cancel one sooner.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread.
     */
    fun textChanged(text: String) {
        searchTextData.value = text
        eventLiveData.value = Event(AddressSearchViewEvent.TextChanged(text))
    }

    /**
     * Passes this ViewModel and the event's text to searchAddressCoroutine.
     */
    fun fetchAddress(event: AddressSearchViewEvent.TextChanged) = launch { searchAddressCoroutine(this@AddressSearchViewModel, event.text) }

    fun fetchRouteSuggestions(request: LocationSuggestionsRequest) = launch { getRouteSuggestions(request) }

    /** The address under the map's pin. */
    fun searchAddressFromMap(lat: Double, lon: Double) = launch {
        // The Pair is built latitude first, then longitude.
        when (val result = searchRepository.getAddressByLocation(Pair(lat, lon))) {
            is Result.Success -> eventLiveData.postValue(Event(AddressSearchViewEvent.MapAddress(result.data)))
            is Result.Failure -> onError(result.exception)
        }
    }

    fun launchFetchServiceArea() = launch {
        // postValue hands the result to the main thread, since this coroutine may resume
        // elsewhere.
        when (val result = apiService.getServiceArea()) {
            is Result.Success -> eventLiveData.postValue(Event(AddressSearchViewEvent.ServiceArea(result.data)))
            is Result.Failure -> onError(result.exception)
        }
    }

    fun launchFetchDropZone() = launch {
        // The request carries the device's language code, for example "en" for an English locale.
        when (val result = apiService.getDropZoneArea(Locale.getDefault().language)) {
            is Result.Success -> eventLiveData.postValue(Event(AddressSearchViewEvent.DropZone(result.data)))
            is Result.Failure -> onError(result.exception)
        }
    }
}
