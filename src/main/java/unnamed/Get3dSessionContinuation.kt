package unnamed

import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.requests.CardSessionRequest
import com.allenia.moov.ui.main.order.CreditCardSessionHtmlLoader
import com.allenia.moov.ui.main.order.OrderViewModel

internal suspend fun OrderViewModel.get3dSession() {
    // The loading state is set here and is cleared only on an error other than HTTP 406.
    setLoadingState(true)
    val request = CardSessionRequest(
        selectedPaymentTextState.value.toString(),
        vehicleId = selectedVehicle.id,
        packageId = selectedPackage.id
    )
    // On success the session tokens go to the HTML loader, which is launched in viewModelScope.
    when (val response = installmentRepository.create3DSession(request)) {
        is Result.Success -> {
            val htmlContent = CreditCardSessionHtmlLoader(
                this,
                response.data.sessionToken,
                response.data.cardToken,
                null
            )
            launch(viewModelScope, null, htmlContent, 3)
        }

        is Result.Error -> {
            // Only HTTP 406 is handled; it restarts the 3D flow with payment checking on. Any
            // other error clears the loading state and is reported.
            if (response.httpCode == 406) {
                isCheckingPayment = true
                start3dFlow()
            } else {
                setLoadingState(false)
                handleError(response.exception)
            }
        }
    }
}
