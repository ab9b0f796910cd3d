package com.allenia.moov.ui.end_rent_flow.car_rental_summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.Result
import unnamed.formatted
import unnamed.formattedPrice

fun CarRentalSummaryViewModel.loadData() {
    viewModelScope.launch {
        // The loading flag is cleared before the result is handled, so both success and failure
        // end the spinner.
        setLoading(true)
        val result = repository.getRentState(rentState.id)
        setLoading(false)
        when (result) {
            is Result.Success -> {
                val fetchedRentState = result.data
                fuelLevel.postValue("${fetchedRentState.endFuelLevelRatio?.formatted}")
                rentDistance.postValue("${fetchedRentState.totalDistance?.formatted} km")
                // A missing rent time is shown as "0"; other missing numbers appear as the text
                // "null".
                rentDuration.postValue(fetchedRentState.totalRentTime ?: "0")
                totalPrice.postValue("${fetchedRentState.voucherAmount?.formattedPrice}")
                basePrice.postValue("${fetchedRentState.totalAmountWithoutDiscount?.formattedPrice}")
                extraCharges.postValue("${fetchedRentState.totalAmount?.formattedPrice}")
                voucherCode.postValue(fetchedRentState.vehicleInfo?.fuelType)
                // The summary event is set before the voucher event, so the list is built before
                // the voucher toast appears.
                _uiEvents.value = Event(CarRentalSummaryViewEvent.UpdateSummary(fetchedRentState))
                if (fetchedRentState.voucherStatusMessage != null) {
                    _uiEvents.value = Event(CarRentalSummaryViewEvent.VoucherStatus(fetchedRentState.voucherStatusMessage!!))
                }
            }
            is Result.Failure -> showError(result.exception)
        }
    }
}
