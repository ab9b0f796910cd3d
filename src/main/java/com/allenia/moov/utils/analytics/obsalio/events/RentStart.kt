/*
 * An event carrying package id, name and price, coupon code, payment profile, price rule id and
 * name, total price and discount, corporate and first-rent flags, user id and coordinates, and
 * vehicle id, name, gear, fuel type, fuel size, distance and coordinates. Each setter stores one
 * argument in a matching nullable private field, with no checks and no link between fields, so any
 * subset may be filled in any order.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class RentStart : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    /**
     * Stored as given; nothing here checks that the code is non-blank.
     */
    fun setCouponCode(couponCode: String?) {
        this.couponCode = couponCode
    }

    fun setIsCorporate(isCorporate: Boolean?) {
        this.isCorporate = isCorporate
    }

    fun setPackageId(packageId: String?) {
        this.packageId = packageId
    }

    fun setPackageName(packageName: String?) {
        this.packageName = packageName
    }

    fun setPackagePrice(packagePrice: Double?) {
        this.packagePrice = packagePrice
    }

    fun setPaymentProfileId(paymentProfileId: String?) {
        this.paymentProfileId = paymentProfileId
    }

    fun setPriceRuleId(priceRuleId: String?) {
        this.priceRuleId = priceRuleId
    }

    fun setPriceRuleName(priceRuleName: String?) {
        this.priceRuleName = priceRuleName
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

    fun setUserIsFirstRent(userIsFirstRent: Boolean?) {
        this.userIsFirstRent = userIsFirstRent
    }

    fun setUserLatitude(userLatitude: Double?) {
        this.userLatitude = userLatitude
    }

    fun setUserLongitude(userLongitude: Double?) {
        this.userLongitude = userLongitude
    }

    fun setVehicleDistance(vehicleDistance: Int?) {
        this.vehicleDistance = vehicleDistance
    }

    fun setVehicleFuelSize(vehicleFuelSize: Int?) {
        this.vehicleFuelSize = vehicleFuelSize
    }

    fun setVehicleFuelType(vehicleFuelType: String?) {
        this.vehicleFuelType = vehicleFuelType
    }

    fun setVehicleGear(vehicleGear: String?) {
        this.vehicleGear = vehicleGear
    }

    fun setVehicleId(vehicleId: String?) {
        this.vehicleId = vehicleId
    }

    fun setVehicleLatitude(vehicleLatitude: Double?) {
        this.vehicleLatitude = vehicleLatitude
    }

    fun setVehicleLongitude(vehicleLongitude: Double?) {
        this.vehicleLongitude = vehicleLongitude
    }

    fun setVehicleName(vehicleName: String?) {
        this.vehicleName = vehicleName
    }

    @SerializedName("eh")
    private var couponCode: String? = null

    /**
     * Nullable, so an unset flag is kept apart from false; the same holds for userIsFirstRent
     * under "fh".
     */
    @SerializedName("fg")
    private var isCorporate: Boolean? = null

    @SerializedName("eb")
    private var packageId: String? = null

    @SerializedName("ee")
    private var packageName: String? = null

    @SerializedName("ep")
    private var packagePrice: Double? = null

    @SerializedName("ei")
    private var paymentProfileId: String? = null

    @SerializedName("ef")
    private var priceRuleId: String? = null

    @SerializedName("eg")
    private var priceRuleName: String? = null

    /**
     * Total price and discount are independent Doubles; nothing here computes one from the other
     * or from packagePrice.
     */
    @SerializedName("eq")
    private var totalDiscount: Double? = null

    @SerializedName("el")
    private var totalPrice: Double? = null

    @SerializedName("en")
    private var userId: String? = null

    @SerializedName("fh")
    private var userIsFirstRent: Boolean? = null

    /**
     * Coordinate keys here differ from RentFinish and RentFinished: user latitude and longitude
     * use "fc" and "fd", while "eq", "er", "el" and "es" hold discount, vehicle latitude, total
     * price and vehicle longitude.
     */
    @SerializedName("fc")
    private var userLatitude: Double? = null

    @SerializedName("fd")
    private var userLongitude: Double? = null

    /**
     * Vehicle distance, like fuel size, is an Int with no unit or range fixed here.
     */
    @SerializedName("ec")
    private var vehicleDistance: Int? = null

    @SerializedName("ed")
    private var vehicleFuelSize: Int? = null

    @SerializedName("em")
    private var vehicleFuelType: String? = null

    @SerializedName("ek")
    private var vehicleGear: String? = null

    /**
     * Each key in this class belongs to one field only; a duplicate key would make Gson reject the
     * class when serializing it.
     */
    @SerializedName("ea")
    private var vehicleId: String? = null

    @SerializedName("er")
    private var vehicleLatitude: Double? = null

    @SerializedName("es")
    private var vehicleLongitude: Double? = null

    @SerializedName("ej")
    private var vehicleName: String? = null

    companion object {
        private const val EVENT_CODE = "day"
    }
}
