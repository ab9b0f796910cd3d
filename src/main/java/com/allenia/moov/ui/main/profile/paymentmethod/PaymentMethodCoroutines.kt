/*
 * The payment method view model's server calls, written as suspend extensions: load a profile for
 * editing, save changes, create, and delete. Each one ends loading and either reports success as a
 * state event or passes the failure to handleError. Load, update and delete need a non-null
 * paymentProfileId.
 */
package com.allenia.moov.ui.main.profile.paymentmethod

import com.allenia.moov.data.PaymentType
import com.allenia.moov.network.requests.AddPaymentProfileRequest
import unnamed.Event
import unnamed.Result
import unnamed.cardDetailCoroutine

/*
 * The payment method screen's calls: a profile is a card with a billing address under an alias.
 */

private fun PaymentMethodViewModel.request() = AddPaymentProfileRequest(
    alias.value,
    PaymentType.CREDIT_CARD.code,
    selectedCard.value?.cardId.orEmpty(),
    selectedAddress.value?.id.orEmpty(),
    switchChecked.value == true
)

/** Loads the profile being changed, then its card. */
suspend fun PaymentMethodViewModel.LoadPaymentProfileCoroutine() {
    setLoading(true)
    // Uses !!, so calling this without a profile id throws; the activity launches it only in
    // update mode.
    when (val result = repository.getPaymentProfile(paymentProfileId!!)) {
        is Result.Success -> {
            val profile = result.data
            // These fields are posted, so the form shows them once the main thread runs.
            // paymentProfile is set directly, so it already holds the profile when
            // cardDetailCoroutine runs.
            alias.postValue(profile.alias.orEmpty())
            switchChecked.postValue(profile.isDefault == true)
            selectedAddress.postValue(profile.customerAddress)
            paymentProfile.value = profile
            // On success, loading is not ended here; the card step runs with it still on.
            cardDetailCoroutine(this)
        }
        is Result.Failure -> {
            setLoading(false)
            handleError(result.exception)
        }
    }
}

/** Saves the changes of an existing profile. */
suspend fun PaymentMethodViewModel.UpdatePaymentProfileCoroutine() {
    setLoading(true)
    val result = repository.updatePaymentProfile(paymentProfileId!!, request())
    setLoading(false)
    when (result) {
        is Result.Success -> state.postValue(Event(PaymentMethodState.UpdatedSuccessfully(result.data)))
        is Result.Failure -> handleError(result.exception)
    }
}

/** Creates a new profile. */
suspend fun PaymentMethodViewModel.UpdatePaymentProfileDetailsCoroutine() {
    // Only ends loading; it never starts it.
    val result = repository.createPaymentProfile(request())
    setLoading(false)
    when (result) {
        is Result.Success -> state.postValue(Event(PaymentMethodState.PaymentMethodAdded(result.data)))
        is Result.Failure -> handleError(result.exception)
    }
}

/** Deletes the profile; the screen then closes. */
suspend fun PaymentMethodViewModel.DeletePaymentProfileCoroutine() {
    val result = repository.deletePaymentProfile(paymentProfileId!!)
    setLoading(false)
    when (result) {
        is Result.Success -> state.postValue(Event(PaymentMethodState.Dismissed.INSTANCE))
        is Result.Failure -> handleError(result.exception)
    }
}
