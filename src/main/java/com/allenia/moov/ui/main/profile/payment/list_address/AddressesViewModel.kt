/*
 * Loads the member's saved addresses into addresses and reports the result as a one-shot event.
 * Taps on the add button or on an address are reported as events the same way.
 */
package com.allenia.moov.ui.main.profile.payment.list_address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.profile.AddressResponse
import kotlinx.coroutines.launch
import unnamed.AddressApi
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.Result

/** Events of the address list: loaded, failed, the add button, an address tapped. */
sealed class AddressesViewEvent {
    object Loaded : AddressesViewEvent()
    class Failed(val exception: Exception) : AddressesViewEvent()
    object AddClicked : AddressesViewEvent()
    class ItemClicked(val address: AddressResponse.AddressItem) : AddressesViewEvent()
}

/** The member's saved addresses. */
class AddressesViewModel(private val addressApi: AddressApi) : BaseViewModel() {
    val addresses = MutableLiveData<List<AddressResponse.AddressItem>>()
    /**
     * Starts false and is not changed in this class.
     */
    val showAddButton = MutableLiveData(false)
    val viewEvent = MutableLiveData<Event<AddressesViewEvent>>()

    fun loadAddresses() {
        viewModelScope.launch {
            // A failure puts its exception in the Failed event instead of passing it to
            // handleError, so the screen chooses how to show it.
            when (val result = addressApi.getAddresses()) {
                is Result.Success -> {
                    // A missing list is stored as empty, so observers always get a list before
                    // Loaded.
                    addresses.value = result.data.data.orEmpty()
                    // Set with value rather than posted: the coroutine runs on the main thread in
                    // viewModelScope, so the list and then the event are delivered in that order.
                    viewEvent.value = Event(AddressesViewEvent.Loaded)
                }
                is Result.Error -> viewEvent.value = Event(AddressesViewEvent.Failed(result.exception))
            }
        }
    }

    fun onAddClicked() = viewEvent.postValue(Event(AddressesViewEvent.AddClicked))

    fun onItemClicked(address: AddressResponse.AddressItem) = viewEvent.postValue(Event(AddressesViewEvent.ItemClicked(address)))
}
