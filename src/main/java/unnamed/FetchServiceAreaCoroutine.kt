/*
 * Loads the service area from the charge station repository and posts it as an Event on success,
 * or passes the exception to onError.
 */
package unnamed

import com.allenia.moov.network.responses.ServiceAreaResponse
import unnamed.Event
import unnamed.Result

suspend fun AddressSearchViewModel.fetchServiceArea() {
    when (val result = chargeStationRepository.getServiceArea()) {
        is Result.Success<ServiceAreaResponse> -> {
            serviceArea.postValue(Event(ViewState.ServiceArea(result.data)))
        }

        is Result.Failure -> onError(result.exception)
    }
}
