/*
 * Pays the pending debt of the view model's vehicle with the selected payment profile and posts
 * the outcome as a one-shot event; the class wraps that call as a suspend lambda so it can be
 * launched in a coroutine scope.
 */
package com.allenia.moov.ui.main.profile.rent_history.debt_payment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.Event
import unnamed.Result

internal suspend fun DebtPaymentViewModel.completeDebtPayment() {
    // Both the vehicle and a selected payment method must be set first, or the !! throws.
    val rentId = vehicle!!.rentId
    val paymentProfileId = paymentMethodDetails.value!!.second
    val response = repository.payPending(rentId, paymentProfileId)
    setLoading(false)
    when (response) {
        is Result.Success -> state.postValue(Event(
            PaymentState.CompleteDebtPayment(response.data.detail.orEmpty())
        ))
        is Result.Error -> {
            handleError(response.exception)
        }
    }
}

/** The debt payment the pay tap launches in the view model's scope. */
class CompleteDebtPaymentCoroutine(private val viewModel: DebtPaymentViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.completeDebtPayment()
}
