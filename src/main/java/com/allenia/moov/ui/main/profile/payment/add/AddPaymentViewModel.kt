/*
 * Holds a new payment method's form. The card and billing address are loaded by id into LiveData,
 * the user fills in the alias and the default flag, and save() sends one credit-card profile
 * request. A success posts PaymentCreated with the server's payment type and the card's type. Any
 * failure only writes its message to error.
 */
package com.allenia.moov.ui.main.profile.payment.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.PaymentType
import com.allenia.moov.network.requests.AddPaymentProfileRequest
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.profile.AddressResponse
import kotlinx.coroutines.launch
import unnamed.AddressApi
import unnamed.AppPreferences
import unnamed.CardRepository
import unnamed.Event
import unnamed.PaymentProfileRepository
import unnamed.Result

/** What the analytics of a new payment method name: its type and the card's bank (the card type the gateway gave). */
class CreatedPayment(val paymentType: String?, val bankName: String?)

/** Events of the payment method's last step. */
sealed class AddPaymentEvent {
    class PaymentCreated(val paymentProfile: CreatedPayment) : AddPaymentEvent()
}

/** The new payment method: the chosen card with its billing address under a name, default or not. */
class AddPaymentViewModel(
    val preferences: AppPreferences,
    private val cardRepository: CardRepository,
    private val addressApi: AddressApi,
    private val repository: PaymentProfileRepository
) : ViewModel() {
    val events = MutableLiveData<Event<AddPaymentEvent>>()
    val cardItem = MutableLiveData<CardItem>()
    val address = MutableLiveData<AddressResponse.AddressItem>()
    val title = MutableLiveData<String?>()
    /**
     * The alias starts empty and the default flag starts false, so an untouched form still sends
     * those values.
     */
    val alias = MutableLiveData("")
    val isDefault = MutableLiveData(false)
    val error = MutableLiveData<String?>()

    /**
     * setValue is called after the suspend call, so the caller must resume on the main thread. A
     * failure keeps the previous cardItem.
     */
    suspend fun loadCardDetails(cardId: String) {
        when (val result = cardRepository.getCardDetail(cardId)) {
            is Result.Success -> cardItem.value = result.data
            is Result.Error -> error.value = result.exception.message
        }
    }

    /**
     * A failure leaves address as it was. If no address was ever loaded, save() sends an empty
     * address id.
     */
    suspend fun loadAddress(addressId: String) {
        when (val result = addressApi.getAddress(addressId)) {
            is Result.Success -> address.value = result.data
            is Result.Error -> error.value = result.exception.message
        }
    }

    /**
     * postValue applies the flag on a later main-thread pass, so this can be called from any
     * thread.
     */
    fun onCheckedChanged(checked: Boolean) = isDefault.postValue(checked)

    fun save() = viewModelScope.launch {
        // Without a loaded card, save() returns without sending anything or setting an error.
        val card = cardItem.value ?: return@launch
        // Example: alias "Work", no address loaded and isDefault null give an empty address id and
        // a false default flag.
        val request = AddPaymentProfileRequest(alias.value, PaymentType.CREDIT_CARD.code, card.cardId.orEmpty(),
            address.value?.id.orEmpty(), isDefault.value == true)
        when (val result = repository.createPaymentProfile(request)) {
            is Result.Success -> events.value = Event(AddPaymentEvent.PaymentCreated(CreatedPayment(result.data.paymentType, card.cardType)))
            is Result.Error -> error.value = result.exception.message
        }
    }

    /** The created dialog's continue: the payment method is saved, nothing more is asked. */
    fun onContinue() = Unit
}
