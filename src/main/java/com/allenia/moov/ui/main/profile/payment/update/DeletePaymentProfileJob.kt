package com.allenia.moov.ui.main.profile.payment.update

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.Event
import unnamed.Result

/**
 * Deletes the profile named by paymentProfileId; success emits Saving, and failure goes only to
 * handleError with no further state.
 */
internal suspend fun PaymentUpdateViewModel.deletePaymentProfileJob() {
    when (val response = profileRepository.deletePaymentProfile(paymentProfileId.value.toString())) {
        is Result.Success -> {
            state.postValue(Event(PaymentUpdateState.Saving.INSTANCE))
        }
        is Result.Failure -> {
            handleError(response.exception)
        }
    }
}

/** The delete the confirm dialog launches in the view model's scope. */
class DeletePaymentProfileJob(private val viewModel: PaymentUpdateViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deletePaymentProfileJob()
}
