/*
 * Lists every instruction the address search screen receives as a sealed class, so a when over it
 * can cover each case without an else. Events that carry text or a server response are data
 * classes, compared by their contents. Events with nothing to carry are single objects.
 */
package unnamed

import com.allenia.moov.network.responses.ApiResult
import com.allenia.moov.network.responses.DropZoneResponse
import com.allenia.moov.network.responses.RouteSuggestionsResponse
import com.allenia.moov.network.responses.SearchAddressFromMapResponse
import com.allenia.moov.network.responses.SearchAddressResponse
import com.allenia.moov.network.responses.ServiceAreaResponse

/** What the address search screen (AddressSearchFragment) is told to do. */
sealed class AddressSearchViewEvent {
    /**
     * Compared by value: two events with the same text are equal.
     */
    data class TextChanged(val text: String) : AddressSearchViewEvent()
    object ClearText : AddressSearchViewEvent()
    /** The addresses of the typed text are there: the list is drawn again. */
    object Reset : AddressSearchViewEvent()
    /** The keyboard goes away and the map opens, to pick the place on it. */
    object KeyboardDismissed : AddressSearchViewEvent()
    /** An address of the list was chosen; null: the place under the map's pin. */
    data class AddressSelected(val address: SearchAddressResponse.AddressListItem?) : AddressSearchViewEvent()
    /**
     * The four events from here on wrap server responses for the screen to draw: the service area,
     * a drop zone, route suggestions and the address under the map.
     */
    data class ServiceArea(val area: ServiceAreaResponse) : AddressSearchViewEvent()
    data class DropZone(val dropZone: DropZoneResponse) : AddressSearchViewEvent()
    data class RouteSuggestions(val response: RouteSuggestionsResponse) : AddressSearchViewEvent()
    data class MapAddress(val response: SearchAddressFromMapResponse) : AddressSearchViewEvent()
    data class Popup(val popup: ApiResult.Popup) : AddressSearchViewEvent()
    object Back : AddressSearchViewEvent()
}
