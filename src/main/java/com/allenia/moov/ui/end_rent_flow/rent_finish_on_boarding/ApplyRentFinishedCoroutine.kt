/*
 * Ends a rent through the repository and turns the outcome into analytics and a single view event
 * for the onboarding screen. On success it builds the analytics Bundle from the view model's
 * cached rentState and the Obsalio event from the response, then posts Retry, which the fragment
 * handles by showing the doors-closed state and finishing with RESULT_OK. On error it either
 * parses the error body into a modal payload or posts Complete and hands the exception to
 * handleError. The isFirstPage flag links the two files: the fragment clears it when it shows the
 * wifi modal, so a repeated 456 takes the Complete path.
 */
package com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding

import android.os.Bundle
import com.google.gson.Gson
import com.obsalio.Obsalio
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.utils.analytics.model.AnalyticPreference
import com.allenia.moov.utils.analytics.obsalio.events.RentFinished
import retrofit2.HttpException
import com.allenia.moov.ui.end_rent_flow.ApiDates as DateParser
import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishEvent as RentFinishOnBoardingViewEvent
import unnamed.Event
import unnamed.Result
import unnamed.Analytics

/**
 * On success, this logs "rent_finished", sends a Obsalio RentFinished event and posts Retry. A 456
 * error on the first page posts ShowWifiModal; every other error posts Complete and calls
 * handleError.
 */
suspend fun RentFinishOnBoardingViewModel.applyRentFinished(rentId: String) {

    // If the result is neither Success nor Error, no branch runs, so no analytics are sent and no
    // event is posted.
    val result = rentRepository.endRent(rentId)
    if (result is Result.Success) {
        val payLoad = Bundle().apply {
            // These fields come from the cached rentState, while the Obsalio event below uses the
            // freshly fetched result.data.
            this.putString("rent_id", rentState.id)
            this.putString("user_id", analyticsTracker.getUser()?.customerId)
            this.putString("start_date", rentState.rentStartAt)
            this.putString("end_date", rentState.backendCurrentTime)
            this.putString("total_price", rentState.totalAmount.toString())
            // A null vehicleInfo or priceRuleId still yields a value here, because a null
            // receiver's toString() gives the text "null".
            this.putString("price_rule_id", rentState.vehicleInfo?.priceRuleId.toString())
            this.putString("device_latitude", analyticsTracker.appSession.getDeviceInfo()?.lat.toString())
            this.putString("device_longitude", analyticsTracker.appSession.getDeviceInfo()?.lon.toString())
            this.putString("photo_ab_test", if (userRepository.getUser()?.hasFourAnglePhotoSegment() == true) "new" else "curent" )

            // has_route is written only when the flag is known, so a null flag leaves the key
            // absent instead of storing false.
            if (rentState.isStartedWithRoute != null) {
                this.putBoolean("has_route", rentState.isStartedWithRoute!!)
            }
            // A null isPackage counts as "Minute Trip"; only an explicit true gives "Packaged
            // Trip".
            this.putString("rent_type", if (rentState.isPackage == true) "Packaged Trip" else "Minute Trip")

        }
        Analytics.logEvent(payLoad, "rent_finished")

        var currentPackage: Package? = null

        // Matches the package whose id equals the response vehicle's priceId; if data is null or
        // nothing matches, currentPackage stays null and the rule id below becomes "null".
        currentPackage = analyticsTracker.packages.firstOrNull {
            result.data != null && (result.data as RentStateResponse?)!!.vehicleInfo?.priceId == it.id }

        val obsalioPreference = AnalyticPreference(
            userRepository.getUser()?.customerId,
            userRepository.getLanguage(),
            userRepository.getDeviceInfo()?.lat,
            userRepository.getDeviceInfo()?.lon,
            userRepository.getUser()?.email,
            userRepository.getUser()?.phone
        )
        val obsalioRentFinished = com.allenia.moov.utils.analytics.obsalio.events.RentFinished()
        obsalioRentFinished.setPriceRuleId(currentPackage?.ruleId.toString())
        obsalioRentFinished.setIsOpportunityUsed(false)
        obsalioRentFinished.setPriceRuleName(result.data?.items?.get(0)?.pricetype)
        obsalioRentFinished.setStartDate(DateParser.parse(result.data?.rentStartAt!!))
        obsalioRentFinished.setEndDate(DateParser.parse(result.data!!.endAt.toString()))
        obsalioRentFinished.setVehicleLatitude(result.data?.vehicleInfo?.geom?.lat)
        obsalioRentFinished.setVehicleLongitude(result.data?.vehicleInfo?.geom?.lon)
        obsalioRentFinished.setUserLatitude(obsalioPreference.userLatitude)
        obsalioRentFinished.setUserLongitude(obsalioPreference.userLongitude)
        obsalioRentFinished.setTotalPrice(result.data!!.totalAmount)
        obsalioRentFinished.setRentId(result.data!!.id)
        obsalioRentFinished.setUserId(obsalioPreference.customerId)
        // Discount is the undiscounted total minus the total, e.g. 120.0 - 100.0 = 20.0; a null
        // total counts as 0.0, so the discount equals the full undiscounted amount, and a null
        // undiscounted total sends null.
        obsalioRentFinished.setTotalDiscount(if (result.data!!.totalAmountWithoutDiscount == null) null else result.data!!.totalAmountWithoutDiscount!! - (result.data!!.totalAmount ?: 0.0))
        // toInt() drops any fractional part of the fuel level.
        obsalioRentFinished.setVehicleFuelSize(result.data!!.vehicleInfo?.fuelLevel?.toInt())

        Obsalio.sendEvent(obsalioRentFinished)
        postEvent(RentFinishOnBoardingViewEvent.Retry.INSTANCE)

    } else if (result is Result.Error) {
        when (result.httpCode) {
            456 -> {
                // The fragment sets isFirstPage to false when it shows the wifi modal, so a 456
                // after a rescan falls through to the else branch.
                if (isFirstPage) {
                    val gson = Gson()
                    // The body is read only when the exception is a Retrofit HttpException; for
                    // any other exception the JSON text passed to Gson is null.
                    val errorResponse: CustomGenericModalErrorResponse =
                        gson.fromJson(
                            (result.exception as? HttpException)?.response()?.errorBody()?.string(),
                            CustomGenericModalErrorResponse::class.java
                        )
                    postEvent(RentFinishOnBoardingViewEvent.ShowWifiModal(errorResponse))
                } else {
                    // Complete makes the fragment dismiss its door-closing dialog before
                    // handleError deals with the exception.
                    events.postValue(Event(RentFinishOnBoardingViewEvent.Complete.INSTANCE))
                    handleError(result.exception)
                }
            }
            else -> {
                events.postValue(Event(RentFinishOnBoardingViewEvent.Complete.INSTANCE))
                handleError(result.exception)
            }
        }
    }
}
