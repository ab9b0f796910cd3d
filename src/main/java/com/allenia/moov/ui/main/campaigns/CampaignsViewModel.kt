/*
 * Holds the voucher screen's state and runs two server calls in viewModelScope, reporting outcomes
 * as one-shot Event-wrapped CouponsEvent values on events, which the activity observes.
 * getVouchers fetches the available vouchers for the current voucherCode. validateVoucherCode
 * checks a promo code against a vehicle and package, logs an analytics event for success or
 * failure, and chooses the follow-up event. Each Input/plain pair names the same MutableLiveData
 * object, so a write through either name is seen through both. promoState keeps the applied promo
 * code that the activity uses to mark the selected voucher.
 */
package com.allenia.moov.ui.main.campaigns

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ApiService
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.Event
import unnamed.Result

class CampaignsViewModel(
    val repository: ApiService,
    val promoState: CancelRentRepository
) : BaseViewModel() {

    private val eventQueue = MutableLiveData<Event<CouponsEvent>>()
    /**
     * Same object as eventQueue, exposed with its mutable type.
     */
    val events: MutableLiveData<Event<CouponsEvent>> = eventQueue

    val loading = MutableLiveData(false)
    val voucherCodeInput = MutableLiveData<String>()
    val voucherCode = voucherCodeInput
    val packageIdInput = MutableLiveData<Int>()
    val packageId = packageIdInput

    val vehicleIdInput = MutableLiveData<String>()
    val vehicleId = vehicleIdInput

    fun getVouchers() {
        viewModelScope.launch {
            setLoading(true)
            // voucherCode.value is null until something is typed or after a failed validation
            // clears it. Loading is cleared on both outcomes before the event or error is handled.
            when (val result = repository.getAvailableVouchers(voucherCode.value)) {
                is Result.Success -> {
                    setLoading(false)
                    eventQueue.postValue(Event(CouponsEvent.GetVouchers(result.data)))
                }
                is Result.Error -> {
                    setLoading(false)
                    handleError(result.exception)
                }
            }
        }
    }

    fun validateVoucherCode(promoCode: String, vehicleId: String, isCheckout: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            // The package id is read at call time and is null if it was never set.
            val packageId = packageId.value
            // The last argument is always true, whatever isCheckout is.
            val result = repository.validateVoucher(promoCode, vehicleId = vehicleId, packageId, true)
            // Loading is cleared before branching, and the BOLBOL branch then turns it on again.
            setLoading(false)

            with(eventQueue) {
                when (result) {
                    is Result.Success -> {
                        Analytics.firebaseAnalytics
                        Analytics.logEvent(
                            Bundle().apply {
                                putString("device_type", "Android")
                                putString("error_name", null)
                                putString("promo_code", promoCode)
                                putString("promo_code_applied_status", "TRUE")
                            },
                            "promo_code_applied"
                        )

                        // The comparison is exact and case-sensitive, so "bolbol" takes the normal
                        // path. The matching code never touches promoState.
                        if (promoCode == "BOLBOL") {
                            loading.postValue(true)
                            postValue(Event(CouponsEvent.Open.INSTANCE))
                        }
                        else {
                            loading.postValue(false)
                            // At checkout the code is stored and the validated data goes back
                            // through ApplyVoucher. Otherwise the stored code is cleared and the
                            // list reloads.
                            if (isCheckout) {
                                promoState.promoCode = promoCode
                                postValue(Event(CouponsEvent.ApplyVoucher(result.data)))
                            }
                            else {
                                promoState.promoCode = null
                                // getVouchers starts its own coroutine, so its GetVouchers event
                                // is posted independently of ShowSuccessCoupon.
                                getVouchers()
                                postValue(Event(CouponsEvent.ShowSuccessCoupon(result.data)))
                            }
                        }
                    }
                    is Result.Error -> {
                        Analytics.firebaseAnalytics
                        Analytics.logEvent(
                            Bundle().apply {
                                putString("device_type", "Android")
                                putString("error_name", result.httpCode.toString())
                                putString("promo_code", promoCode)
                                putString("promo_code_applied_status", "FALSE")
                            },
                            "promo_code_applied"
                        )
                        // Any failed validation clears the typed code, so the next getVouchers
                        // call passes null.
                        voucherCodeInput.postValue(null)
                        when (result.httpCode) {
                            // A 404 becomes Refresh, which the activity shows as the failed-coupon
                            // error. Other codes go to handleError.
                            404 -> {
                                postValue(Event(CouponsEvent.Refresh.INSTANCE))
                            }
                            else -> handleError(result.exception)
                        }

                    }
                }
            }
        }
    }
}
