/*
 * Extension functions of the payment update view model. One ends loading once the profile shows;
 * the other sends the edited profile to the repository and reports success through state.
 */
package com.allenia.moov.ui.main.profile.payment.update

import com.allenia.moov.network.requests.AddPaymentProfileRequest
import unnamed.Event
import unnamed.Result

/** The loaded profile shows: its loading ends. */
internal fun PaymentUpdateViewModel.onPaymentProfileLoaded() = setLoading(false)

/**
 * Saves the profile's alias, card (paymentTypeModelId), billing address and default flag;
 * success posts Validating (the screen says it was updated and closes).
 */
internal suspend fun PaymentUpdateViewModel.updatePaymentProfileJob() {
    // Before a profile has loaded there is nothing to update, so it returns without showing
    // loading.
    val profile = paymentProfile.value ?: return
    setLoading(true)
    // A profile with no payment type is sent as "credit_card", and with no picked address it keeps
    // its own address id. The default flag is true only when isSaveEnabled is true.
    val request = AddPaymentProfileRequest(
        alias.value, profile.paymentType ?: "credit_card", paymentTypeModelId.value.orEmpty(),
        selectedAddress.value?.id ?: profile.customerAddressId.orEmpty(), isSaveEnabled.value == true
    )
    val response = profileRepository.updatePaymentProfile(paymentProfileId.value.toString(), request)
    setLoading(false)
    when (response) {
        is Result.Success -> state.postValue(Event(PaymentUpdateState.Validating.INSTANCE))
        is Result.Failure -> handleError(response.exception)
    }
}
