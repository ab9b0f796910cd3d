/*
 * An event with start and end dates, rent and user ids, price rule id and name, total price and
 * discount, an opportunity flag, fuel size, and user and vehicle coordinates. Every setter stores
 * its argument unchanged in a nullable private field, and no method checks fields against each
 * other. Several keys match RentFinish ("fj", "fi", "eq", "er", "el", "ep"), but others differ:
 * rent id is "ea" here and "eb" there.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

class RentFinished : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setEndDate(endDate: Date?) {
        this.endDate = endDate
    }

    fun setIsOpportunityUsed(isOpportunityUsed: Boolean?) {
        this.isOpportunityUsed = isOpportunityUsed
    }

    fun setPriceRuleId(priceRuleId: String?) {
        this.priceRuleId = priceRuleId
    }

    fun setPriceRuleName(priceRuleName: String?) {
        this.priceRuleName = priceRuleName
    }

    fun setRentId(rentId: String?) {
        this.rentId = rentId
    }

    fun setStartDate(startDate: Date?) {
        this.startDate = startDate
    }

    fun setTotalDiscount(totalDiscount: Double?) {
        this.totalDiscount = totalDiscount
    }

    fun setTotalPrice(totalPrice: Double?) {
        this.totalPrice = totalPrice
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

    fun setVehicleFuelSize(vehicleFuelSize: Int?) {
        this.vehicleFuelSize = vehicleFuelSize
    }

    fun setVehicleLatitude(vehicleLatitude: Double?) {
        this.vehicleLatitude = vehicleLatitude
    }

    fun setVehicleLongitude(vehicleLongitude: Double?) {
        this.vehicleLongitude = vehicleLongitude
    }

    @SerializedName("fj")
    private var endDate: Date? = null

    /**
     * Nullable, so an unset flag stays apart from false.
     */
    @SerializedName("fg")
    private var isOpportunityUsed: Boolean? = null

    @SerializedName("ee")
    private var priceRuleId: String? = null

    @SerializedName("ef")
    private var priceRuleName: String? = null

    @SerializedName("ea")
    private var rentId: String? = null

    @SerializedName("fi")
    private var startDate: Date? = null

    /**
     * Price and discount are separate Doubles; nothing here derives one from the other or checks
     * that the discount stays below the price.
     */
    @SerializedName("fc")
    private var totalDiscount: Double? = null

    @SerializedName("es")
    private var totalPrice: Double? = null

    @SerializedName("eb")
    private var userId: String? = null

    @SerializedName("eq")
    private var userLatitude: Double? = null

    @SerializedName("er")
    private var userLongitude: Double? = null

    /**
     * An Int under "ec"; in RadarFound and RadarSet the same key holds distance and range.
     */
    @SerializedName("ec")
    private var vehicleFuelSize: Int? = null

    @SerializedName("el")
    private var vehicleLatitude: Double? = null

    @SerializedName("ep")
    private var vehicleLongitude: Double? = null

    companion object {
        private const val EVENT_CODE = "avu"
    }
}
