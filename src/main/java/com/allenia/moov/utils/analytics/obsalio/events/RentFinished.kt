package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName as LookupName

/**
 * This is a separate event from RentFinish and has its own code, and the rent id key differs too
 * ("ea" here, "eb" there).
 */
class RentFinished : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setEndDate(endDate: Date?) {
        this.endDate = endDate
    }

    /**
     * Stored under "fg", the same key RentFinish uses for its first-rent flag.
     */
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

    /**
     * The discount and total price are separate Doubles, and nothing here checks that they agree.
     */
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

    @LookupName("fj")
    private var endDate: Date? = null

    @LookupName("fg")
    private var isOpportunityUsed: Boolean? = null

    @LookupName("ee")
    private var priceRuleId: String? = null

    @LookupName("ef")
    private var priceRuleName: String? = null

    @LookupName("ea")
    private var rentId: String? = null

    @LookupName("fi")
    private var startDate: Date? = null

    @LookupName("fc")
    private var totalDiscount: Double? = null

    @LookupName("es")
    private var totalPrice: Double? = null

    @LookupName("eb")
    private var userId: String? = null

    @LookupName("eq")
    private var userLatitude: Double? = null

    @LookupName("er")
    private var userLongitude: Double? = null

    /**
     * The fuel size is an Int stored under "ec", which RadarFound uses for distance.
     */
    @LookupName("ec")
    private var vehicleFuelSize: Int? = null

    @LookupName("el")
    private var vehicleLatitude: Double? = null

    @LookupName("ep")
    private var vehicleLongitude: Double? = null

    companion object {
        private const val EVENT_CODE = "avu"
    }
}
