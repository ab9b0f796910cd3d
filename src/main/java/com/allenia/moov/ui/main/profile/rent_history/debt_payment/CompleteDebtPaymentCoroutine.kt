package com.allenia.moov.ui.main.profile.rent_history.debt_payment

import unnamed.Event
import unnamed.Result

/**
 * Requires both a vehicle and a selected payment method; either being null throws before the
 * request is sent.
 */
internal suspend fun DebtPaymentViewModel.completeDebtPayment() {
    val rentId = _vehicleLive!!.rentId
    val paymentProfileId = _paymentMethodDetails.value!!.second
    val response = repository.payDebt(rentId, paymentProfileId)
    // Loading is cleared before branching so both success and error paths re-enable the screen.
    setLoading(false)
    when (response) {
        is Result.Success -> state.postValue(Event(
            DebtPaymentViewEvent.CompleteDebtPayment(response.data.detail)
        ))
        is Result.Error -> {
            handleError(response.exception)
        }
    }
}
