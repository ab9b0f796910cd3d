/*
 * Loads the current user into userState and forwards its active payment profile's alias and id;
 * loading is toggled only when showLoading is true.
 */
package unnamed

import com.allenia.moov.ui.main.order.OrderViewModel

suspend fun fetchUserJob(showLoading: Boolean, viewModel: OrderViewModel) {
	if (showLoading) {
		viewModel.setLoading(true)
	}

	val result = viewModel.pricingRepository.getCurrentUser()
	if (result is Result.Success) {
		viewModel.userState.value = result.data
		val user = result.data
		// A missing customer or profile sends empty strings.
		viewModel.updatePaymentDetails(
				user.customer?.activePaymentProfile?.alias ?: "",
				user.customer?.activePaymentProfile?.id ?: ""
		)
		if (showLoading) {
			viewModel.setLoading(false)
		}
	} else if (result is Result.Failure) {
		if (showLoading) {
			viewModel.setLoading(false)
		}

	}
}
