/*
 * Loads the user's payment profiles and splits them into credit-card and corporate lists that the
 * screen observes, then reports the outcome as a one-shot state. getPaymentProfiles turns loading
 * on, then fetches in viewModelScope. On success it resets both lists, fills them by payment type
 * code and posts Done, or posts Back when the count is zero. On failure it passes the exception to
 * handleError. emitViewEvent lets the screen push its own state into the same stream.
 */
package com.allenia.moov.ui.main.profile.payment.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.PaymentType
import com.allenia.moov.network.responses.PaymentProfileItem
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.PaymentProfileRepository
import unnamed.Result

class ListPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: PaymentProfileRepository
) : BaseViewModel() {

    /**
     * Defaults to false when the argument is absent.
     */
    val openAsModal = savedStateHandle.get<Boolean>("arg_open_as_modal") ?: false

    /**
     * Kept private so only this model can emit states; the screen reads viewEvents.
     */
    private val viewEventData = MutableLiveData<Event<PaymentListState>>()
    val viewEvents: LiveData<Event<PaymentListState>> = viewEventData

    val creditCardProfiles = MutableLiveData<ArrayList<PaymentProfileItem>?>()
    val corporateProfiles = MutableLiveData<ArrayList<PaymentProfileItem>?>()

    fun getPaymentProfiles() {
        // Built fresh on each call, and the same instance is posted after every add. Example:
        // profiles [card, corporate, card] end as 2 credit cards and 1 corporate. A profile of any
        // other type goes into neither list.
        val creditCards = ArrayList<PaymentProfileItem>()
        val corporateCards = ArrayList<PaymentProfileItem>()
        setLoading(true)
        viewModelScope.launch {
            when (val response = repository.getPaymentProfiles()) {
                is Result.Success -> {
                    val profiles = response.data

                    // An empty result emits Back instead of Done, so the screen shows its empty
                    // words rather than empty lists.
                    if (profiles.totalCount > 0) {
                        // Set with value, not postValue, so both lists are cleared at once before
                        // the posted updates from the loop arrive.
                        creditCardProfiles.value = ArrayList()
                        corporateProfiles.value = ArrayList()
                        // Split the profiles by payment type
                        profiles.data.forEach {
                            if (it.paymentType == PaymentType.CREDIT_CARD.code) {
                                creditCards.add(it)
                                creditCardProfiles.postValue(creditCards)
                            } else if (it.paymentType == PaymentType.CORPORATE.code) {
                                corporateCards.add(it)
                                corporateProfiles.postValue(corporateCards)
                            }
                        }
                        viewEventData.postValue(Event(PaymentListState.Done.instance))
                    } else {
                        viewEventData.postValue(Event(PaymentListState.Back.instance))
                    }
                    // Loading is cleared only after the Done or Back event has been posted.
                    setLoading(false)
                }
                is Result.Failure -> {
                    setLoading(false)
                    handleError(response.exception)
                }
            }
        }

    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun emitViewEvent(event: PaymentListState) {
        viewEventData.value = Event(event)
    }

}
