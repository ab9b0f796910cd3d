/*
 * A suspend block for an order view model: it looks the card up by the masked card number the
 * model holds and writes the result into the model's payment text.
 */
package unnamed

import com.allenia.moov.ui.main.order.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The card of the active payment method: its masked number is the payment's text on the summary.
 * The loading of the payment ends either way.
 */
class FetchCardDetailsJob(
    private val viewModel: OrderViewModel,
    private val profileId: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no card number there is nothing to fetch, and the loading flag is still cleared
        // before returning.
        val cardId = viewModel.maskedCardNumber.value ?: return viewModel.isPaymentLoading.postValue(false)
        when (val result = viewModel.cardRepository.getCardDetail(cardId)) {
            is Result.Success -> viewModel.paymentMethodText.value = result.data.maskedCarBin
            is Result.Failure -> viewModel.onError(result.exception)
        }
        viewModel.isPaymentLoading.postValue(false)
    }
}
