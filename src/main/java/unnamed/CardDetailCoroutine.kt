/*
 * Loads the card behind the view model's payment profile and publishes it, clearing the loading
 * flag on both success and error.
 */
package unnamed

import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel

/**
 * If paymentProfile holds no value, toString() of the null id sends the text "null" to
 * getCardDetail.
 */
suspend fun cardDetailCoroutine(viewModel: PaymentMethodViewModel){
        // The card of the payment profile: its payment type model id.
        when (val result = viewModel.cardRepository.getCardDetail(viewModel.paymentProfile.value?.paymentTypeModelId.toString())) {
            is Result.Success -> {
                val data: CardItem = result.data
                viewModel.isCardValid.postValue(true)
                viewModel.selectedCard.postValue(data)
                viewModel.setLoading(false)
            }

            is Result.Error -> {
                viewModel.handleError(result.exception)
                viewModel.setLoading(false)
            }

            else -> {}
        }
}
