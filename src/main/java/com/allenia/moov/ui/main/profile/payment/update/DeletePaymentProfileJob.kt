package com.allenia.moov.ui.main.profile.payment.update

import unnamed.Event
import unnamed.Result

/**
 * Deletes the profile named by cardNumber; success emits Saving, and failure goes only to
 * handleError with no further state.
 */
internal suspend fun UpdatePaymentProfileViewModel.deletePaymentProfileJob() {
    when (val response = profileRepository.deletePaymentProfile(cardNumber.value.toString())) {
        is Result.Success -> {
            state.postValue(Event(UpdatePaymentProfileEvent.Saving))
        }
        is Result.Failure -> {
            handleError(response.exception)
        }
    }
}
