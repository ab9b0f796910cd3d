/*
 * An event carrying start and end dates, rent id, user id, a first-rent flag, a rent type and the
 * latitude and longitude of both user and vehicle. Each setter stores its argument in a nullable
 * private field with no check, and fields never set stay null.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

class RentFinish : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setEndDate(endDate: Date?) {
        this.endDate = endDate
    }

    fun setIsFirstRent(isFirstRent: Boolean?) {
        this.isFirstRent = isFirstRent
    }

    fun setRentId(rentId: String?) {
        this.rentId = rentId
    }

    fun setStartDate(startDate: Date?) {
        this.startDate = startDate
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

    @SerializedName("fj")
    private var endDate: Date? = null

    @SerializedName("fg")
    private var isFirstRent: Boolean? = null

    @SerializedName("eb")
    private var rentId: String? = null

    @SerializedName("fi")
    private var startDate: Date? = null

    @SerializedName("ef")
    private var userId: String? = null

    /**
     * Latitude and longitude are separate Doubles with no range check, so setting only one leaves
     * the other null.
     */
    @SerializedName("eq")
    private var userLatitude: Double? = null

    @SerializedName("er")
    private var userLongitude: Double? = null

    @SerializedName("el")
    private var vehicleLatitude: Double? = null

    @SerializedName("ep")
    private var vehicleLongitude: Double? = null

    /**
     * Unlike every other setter here it takes a non-null String, so once set the field can be
     * replaced but never reset to null through this method.
     */
    fun setRentType(rentType: String) {
        this.rentType = rentType
    }

    @SerializedName("ea")
    private var rentType: String? = null

    companion object {
        private const val EVENT_CODE = "kbm"
    }
}
