/*
 * An event carrying the outcome of a door request: a success flag, response duration, response
 * error, rent id, user id and user and vehicle coordinates. Every setter stores its argument in a
 * nullable private field, so the caller decides which fields to fill, and nothing ties the error
 * to the success flag.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class RentOpenDoors : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setIsSucceed(isSucceed: Boolean?) {
        this.isSucceed = isSucceed
    }

    fun setRentId(rentId: String?) {
        this.rentId = rentId
    }

    fun setResponseDuration(responseDuration: Int?) {
        this.responseDuration = responseDuration
    }

    fun setResponseError(responseError: String?) {
        this.responseError = responseError
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setUserLatitude(userLatitude: Double?) {
        this.userLatitude = userLatitude
    }

    fun setUserLongitude(userLongitude: Double?) {
        this.userLongitude = userLongitude
    }

    fun setVehicleLatitude(vehicleLatitude: Double?) {
        this.vehicleLatitude = vehicleLatitude
    }

    fun setVehicleLongitude(vehicleLongitude: Double?) {
        this.vehicleLongitude = vehicleLongitude
    }

    /**
     * Nullable Boolean, so an unset result stays null rather than false.
     */
    @SerializedName("fg")
    private var isSucceed: Boolean? = null

    @SerializedName("ea")
    private var rentId: String? = null

    /**
     * An Int with no unit fixed here; the caller's value is stored as given.
     */
    @SerializedName("ec")
    private var responseDuration: Int? = null

    @SerializedName("ee")
    private var responseError: String? = null

    @SerializedName("eb")
    private var userId: String? = null

    /**
     * Uses the same "eq", "er", "el" and "ep" coordinate keys as RentFinish and RentFinished.
     */
    @SerializedName("eq")
    private var userLatitude: Double? = null

    @SerializedName("er")
    private var userLongitude: Double? = null

    @SerializedName("el")
    private var vehicleLatitude: Double? = null

    @SerializedName("ep")
    private var vehicleLongitude: Double? = null

    companion object {
        private const val EVENT_CODE = "eiz"
    }
}
