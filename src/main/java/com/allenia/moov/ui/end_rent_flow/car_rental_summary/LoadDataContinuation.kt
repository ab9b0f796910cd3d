/*
 * Fetches the rental summary for the view model's current rent inside viewModelScope, keeping the
 * loading flag on for the length of the repository call. On success, it posts the formatted
 * figures to the view model's fields, then emits UpdateCarRentalSummary and, when present, a
 * VoucherStatusMessage. On failure, it hands the exception to showError.
 */
package com.allenia.moov.ui.end_rent_flow.car_rental_summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.Result
import unnamed.formatted
import unnamed.formattedPrice
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryEvent as CarRentalSummaryViewEvent

fun CarRentalSummaryViewModel.loadData() {
    viewModelScope.launch {
        setLoading(true)
        val result = repository.getCarRentalSummary(rentState.id)
        setLoading(false)
        when (result) {
            is Result.Success -> {
                val fetchedRentState = result.data
                // These templates turn a null figure into text, so a missing distance shows as
                // "null km".
                fuelLevel.postValue("${fetchedRentState.endFuelLevelRatio?.formatted}")
                rentDistance.postValue("${fetchedRentState.totalDistance?.formatted} km")
                // A missing rent time falls back to "0".
                rentDuration.postValue(fetchedRentState.totalRentTime ?: "0")
                discount.postValue("${fetchedRentState.voucherAmount?.formattedPrice}")
                basePrice.postValue("${fetchedRentState.totalAmountWithoutDiscount?.formattedPrice}")
                extraCharges.postValue("${fetchedRentState.totalAmount?.formattedPrice}")
                voucherCode.postValue(fetchedRentState.voucherDetail?.code)
                // The event value is set directly rather than posted. The summary event is set
                // first and the voucher message second, so the fragment builds the list before the
                // toast appears.
                uiEvents.value = Event(CarRentalSummaryViewEvent.UpdateCarRentalSummary(fetchedRentState))
                if (fetchedRentState.voucher_status_message != null) {
                    uiEvents.value = Event(CarRentalSummaryViewEvent.VoucherStatusMessage(fetchedRentState.voucher_status_message!!))
                }
            }
            is Result.Failure -> showError(result.exception)
        }
    }
}
