/*
 * Holds the add-on list and sends one-shot events to the list screen. loadAddOns is a suspend call
 * that the caller runs in its own scope; it stores the fetched list, or an empty list when the
 * payload is null. showAddOnDetail only forwards a tap. acceptAddOn sends the add-on in
 * viewModelScope and sends Close only after that call returns.
 */
package com.allenia.moov.ui.main.add_on

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.AddOnRequest
import com.allenia.moov.network.responses.AddOnResponse.AddOnResponseDetail
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.MoovApiService

/**
 * The add-on list's state: the add-ons the api host offers (v1/addon/search, first page), the one
 * the user taps, and the accepted one added to the user's rent (v1/rent/addon/{id}).
 */
class AddOnViewModel(private val api: MoovApiService) : ViewModel() {
    private val addOnList = MutableLiveData<List<AddOnResponseDetail>>()
    /**
     * A read-only view of the list, so only this model writes it.
     */
    val addOns: LiveData<List<AddOnResponseDetail>> = addOnList
    val events = MutableLiveData<Event<AddOnViewEvent>>()

    suspend fun loadAddOns() {
        try {
            addOnList.value = api.fetchAddOns(AddOnRequest()).data.orEmpty()
        } catch (e: Exception) {
            // a failed list leaves it empty
        }
    }

    /** A row is tapped: the screen asks the user to accept it. */
    fun showAddOnDetail(addOn: AddOnResponseDetail) {
        events.value = Event(AddOnViewEvent.ShowAddOnDetail(addOn))
    }

    /** The accepted add-on goes to the user's rent; the list closes once it is there. */
    fun acceptAddOn(addOn: AddOnResponseDetail) {
        viewModelScope.launch {
            try {
                api.addAddOn(addOn.id)
                // Close is set only after addAddOn returns, so an exception skips it.
                events.value = Event(AddOnViewEvent.Close)
            } catch (e: Exception) {
                // a refused add-on leaves the list open
            }
        }
    }
}
