/*
 * Runs the order screen's network steps as OrderViewModel extensions and as coroutine job classes.
 * Each step waits for its repository or card gateway answer, clears the loading flag it belongs
 * to, and then does one of two things. On success it stores the data in the view model's LiveData
 * and posts a one-shot Event. On failure it passes the exception to onError. Both job classes run
 * the same reserve().
 */
package com.allenia.moov.ui.main.order

import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.RentType
import com.allenia.moov.network.utils.EndPointType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.Analytics
import unnamed.CreditCardService
import unnamed.Event
import unnamed.Result
import unnamed.launch
import org.koin.core.context.GlobalContext

/**
 * The reservation (PUT v1/rent/): the car, the package, the chosen payment method, the coupon, the
 * instalments, and whether the pre-authorisation's 3-D page verified the card. The reserved rent
 * blocks the screen; its state goes back to the map.
 */
internal suspend fun OrderViewModel.reserve() {
    // Loading is shown only while the request runs. It is turned off before the result is read, so
    // both branches start with the spinner gone.
    setLoading(true)
    val result = orderRepository.startRent(
        startLocation = null,
        startPlaceId = paymentDetails.value?.second,
        startLocationId = selectedPackage.id,
        endLocation = appliedCouponId.value,
        endLocationId = null,
        vehicleId = selectedVehicle.id,
        rentType = RentType.RENT,
        routeId = corporateDescription.value,
        routeCount = selectedVehicle.priceRuleId,
        isPackage = isCheckingPayment,
        isStartedWithRoute = hasRoute,
        fuelLevel = selectedInstallment.value,
    )
    setLoading(false)
    when (result) {
        is Result.Success -> {
            // The rent state is stored before the screen is blocked and the payment event is
            // posted, so whatever handles the navigation already finds the new rent.
            rentState.value = result.data
            isBlocked.value = true
            eventLiveData.value = Event(OrderEvent.NavigateToPayment.instance)
        }
        is Result.Failure -> {
            // A failed reservation clears isCheckingPayment, so the next attempt does not start
            // with it still set. The exception then goes to onError.
            isCheckingPayment = false
            onError(result.exception)
        }
    }
}

/** The reservation after the pre-authorisation's 3-D page (OrderViewModel.launchOrderJob). */
class OrderJob(private val viewModel: OrderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates straight to reserve(), so this job and OrderPaymentJob send the same request.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reserve()
}

/** The reservation on the user's saved card (the summary's pay button). */
class OrderPaymentJob(private val viewModel: OrderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reserve()
}

/**
 * The pre-authorisation's 3-D page: the card gateway (BASE_URL_CREDITCARD) answers the page of the
 * session on the saved card, which the screen shows in its web view.
 */
class CreditCardSessionHtmlLoader(
    private val viewModel: OrderViewModel,
    private val sessionToken: String?,
    private val cardToken: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Null tokens are sent as empty strings. The service is taken from the Koin global
            // context, so Koin must be started before this runs.
            val page = GlobalContext.get().get<CreditCardService>().preAuth(sessionToken.orEmpty(), cardToken.orEmpty())
            // Loading is cleared on both the success and failure paths. Any Exception from preAuth
            // goes to onError instead of producing the web view event.
            viewModel.setLoadingState(false)
            viewModel.eventLiveData.value = Event(OrderEvent.ShowWebView(page))
        } catch (e: Exception) {
            viewModel.setLoadingState(false)
            viewModel.onError(e)
        }
    }
}

/** The instalment options of the package on the chosen payment method (InstallmentRequest: package id, payment method). */
internal suspend fun OrderViewModel.loadInstallments(paymentMethodId: String?) {
    // isPaymentLoading is cleared in both branches but never set here, so the caller turns it on.
    // On success the options are written to installmentInfo before the flag drops.
    when (val result = orderRepository.installmentOptions(selectedPackage.id, paymentMethodId)) {
        is Result.Success -> {
            installmentInfo.value = result.data
            isPaymentLoading.value = false
        }
        is Result.Failure -> {
            isPaymentLoading.value = false
            onError(result.exception)
        }
    }
}

/** The distance agreement or the pre-information text, shown as a web page. */
internal suspend fun OrderViewModel.loadAgreement(distance: Boolean) {
    setLoading(true)
    // The same flag picks both the request and the event. True gives the distance agreement and
    // NavigateToMagicDistance; false gives the pre-information and PreInform.
    val result = if (distance) orderRepository.getDistanceAggrement() else orderRepository.getPreInform()
    setLoading(false)
    when (result) {
        is Result.Success -> eventLiveData.value = Event(if (distance) OrderEvent.NavigateToMagicDistance(result.data) else OrderEvent.PreInform(result.data))
        is Result.Failure -> onError(result.exception)
    }
}
