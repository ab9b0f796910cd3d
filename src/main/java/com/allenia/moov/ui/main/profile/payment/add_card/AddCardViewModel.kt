/*
 * Drives the add card form. onSubmit checks the typed card, and the screen then confirms the
 * details and the 3-D Secure notice. After that, addCard saves the alias, gets a session token and
 * asks the gateway for an HTML page to show. Once the gateway has taken the card, submitCard
 * fetches the saved card by the id kept from addCard and hands it on to the billing address step.
 * Everything reaches the screen as one-shot events on resultEvents, and loading stays on from
 * addCard until submitCard ends or a step fails.
 */
package com.allenia.moov.ui.main.profile.payment.add_card

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.network.responses.CardItem
import kotlinx.coroutines.launch
import unnamed.CardRepository
import unnamed.PaymentRepository
import unnamed.Result
import unnamed.SingleEvent

/** Events of the add card screen. */
sealed class AddCardEvent {
    object ShowContinueDialog : AddCardEvent()
    object ConfirmCardInfo : AddCardEvent()
    class LoadHtml(val html: String) : AddCardEvent()
    class ShowError(@StringRes val messageRes: Int) : AddCardEvent()
    object PaymentFailed : AddCardEvent()
    object PaymentSucceeded : AddCardEvent()
    class NavigateToAddress(val cardItem: CardItem) : AddCardEvent()
    object OpenCardList : AddCardEvent()
}

/** A new card: checked, saved under its alias, registered at the card gateway through its 3-D page, then given a billing address. */
class AddCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val cardRepository: CardRepository,
    private val paymentRepository: PaymentRepository
) : ViewModel() {
    /**
     * False when the launch argument is absent.
     */
    val openAsModal = savedStateHandle.get<Boolean>("arg_open_as_modal") ?: false
    val checkoutModal = savedStateHandle.get<Boolean>("arg_checkout_modal") ?: false
    val resultEvents = MutableLiveData<SingleEvent<AddCardEvent>>()
    val events: LiveData<SingleEvent<AddCardEvent>> = resultEvents
    /**
     * year and month are the date the expiry is checked against; formError reads both with !!, so
     * they must be set before onSubmit.
     */
    val year = MutableLiveData<Int>()
    val month = MutableLiveData<Int>()
    val day = MutableLiveData<Int>()
    val loading = MutableLiveData(false)
    val processing = MutableLiveData(false)
    val cardOwner = MutableLiveData("")
    val cardNumber = MutableLiveData("")
    val expiry = MutableLiveData("")
    val cvc = MutableLiveData("")
    val alias = MutableLiveData("")
    /**
     * Set by addCard once the alias is saved; submitCard needs its cardId.
     */
    private var card: CardItem? = null

    private fun post(event: AddCardEvent) = resultEvents.postValue(SingleEvent(event))

    fun setProcessing(value: Boolean) = processing.postValue(value)

    /** The app's own checks of the form, in its order; the first that fails is shown. */
    private fun formError(): Int? {
        // Spaces and the slash are stripped first, so "1234 5678 9012 3456" counts as 16 digits
        // and "05/27" becomes "0527".
        val pan = cardNumber.value.orEmpty().replace(" ", "")
        val date = expiry.value.orEmpty().replace("/", "")
        return when {
            cardOwner.value.isNullOrBlank() -> R.string.card_owner_empty_error
            cardOwner.value!!.trim().length < 3 -> R.string.card_owner_chr_error
            pan.isEmpty() -> R.string.card_pan_empty_error
            pan.length != 16 -> R.string.card_pan_chr_error
            date.isEmpty() -> R.string.card_expire_date_empty_error
            date.length != 4 -> R.string.card_expire_date_chr_error
            // The first two digits are the month and the last two the year, read as 2000 plus
            // them.
            date.take(2).toInt() !in 1..12 -> R.string.card_expire_month_logic_error
            // Example: "05/24" checked in year 2024, month 6 gives a year equal to 2024 and a
            // month 5 below 6, so it is reported expired; "06/24" passes.
            2000 + date.takeLast(2).toInt() < year.value!! ||
                (2000 + date.takeLast(2).toInt() == year.value!! && date.take(2).toInt() < month.value!!) -> R.string.card_expire_year_logic_error
            cvc.value.isNullOrEmpty() -> R.string.card_cvc_empty_error
            cvc.value!!.length != 3 -> R.string.card_cvc_chr_error
            alias.value.isNullOrBlank() -> R.string.card_alias_empty_error
            else -> null
        }
    }

    fun onSubmit() {
        val error = formError()
        // A passing form only asks the screen to confirm; nothing is sent yet.
        post(if (error != null) AddCardEvent.ShowError(error) else AddCardEvent.ConfirmCardInfo)
    }

    fun onCardInfoConfirmed() = post(AddCardEvent.ShowContinueDialog)

    fun onSavedCards() = post(AddCardEvent.OpenCardList)

    /** Saves the card under its alias (the gateway's session comes with it), then asks the gateway for its 3-D page. */
    fun addCard() = viewModelScope.launch {
        loading.value = true
        // The alias save must come first: its reply holds the session token for the gateway call
        // and the card kept for submitCard.
        val saved = when (val result = cardRepository.updateAlias(alias.value.orEmpty())) {
            is Result.Success -> result.data
            else -> return@launch failed()
        }
        card = saved
        val date = expiry.value.orEmpty().replace("/", "")
        // The year is sent as four digits, "20" plus the two typed ones, and the month as typed.
        // Success leaves loading on while the screen shows the page.
        when (val page = paymentRepository.addCreditCard(saved.sessionToken.orEmpty(), cardOwner.value.orEmpty(),
            cardNumber.value.orEmpty().replace(" ", ""), date.take(2), "20" + date.takeLast(2), cvc.value.orEmpty())) {
            is Result.Success -> post(AddCardEvent.LoadHtml(page.data))
            is Result.Error -> failed()
        }
    }

    /**
     * Ends loading and posts PaymentFailed; every failing step goes through here.
     */
    private fun failed() {
        loading.value = false
        post(AddCardEvent.PaymentFailed)
    }

    /** The gateway took the card: its saved form goes on to the billing address. */
    fun submitCard() = viewModelScope.launch {
        // Without a card from addCard there is nothing to fetch, so the step fails at once.
        val id = card?.cardId ?: return@launch failed()
        when (val result = cardRepository.getCardDetail(id)) {
            is Result.Success -> post(AddCardEvent.NavigateToAddress(result.data))
            is Result.Error -> failed()
        }
        // Runs after either result; on the missing-card path, failed() has already ended loading.
        loading.value = false
    }
}
