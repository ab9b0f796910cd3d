/*
 * Defines the rental-start analytics event as a mutable bean: a caller creates it, sets whichever
 * properties it knows and passes it on as an ObsalioEvent, while eventCode supplies the fixed code
 * held in the companion. Nullable properties may stay unset, but rentType has no default and must
 * be assigned.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * Analytics event sent when a rental starts; each property is reported under the key given by its
 * SerializedName.
 */
class RentStarted : ObsalioEvent() {
    companion object {
        private const val EVENT_CODE = "drc"
    }

    /**
     * Keys are local to each event class. The same key holds different data elsewhere: ec is a
     * distance here but a duration in Tutorial.
     */
    @SerializedName("em")
    var vehicleFuelType: String? = null

    @SerializedName("eb")
    var packageId: String? = null

    @SerializedName("ec")
    var vehicleDistance: Int? = null

    @SerializedName("ed")
    var vehicleFuelSize: Int? = null

    @SerializedName("ee")
    var packageName: String? = null

    @SerializedName("ef")
    var priceRuleId: String? = null

    @SerializedName("eg")
    var priceRuleName: String? = null

    @SerializedName("eh")
    var couponCode: String? = null

    @SerializedName("ei")
    var paymentProfileId: String? = null

    /**
     * This is the only non-nullable property. Reading it from Kotlin before it is assigned throws
     * UninitializedPropertyAccessException, so set it when building the event.
     */
    @SerializedName("eu")
    lateinit var rentType: String

    @SerializedName("eq")
    var totalDiscount: Double? = null

    @SerializedName("el")
    var totalPrice: Double? = null

    @SerializedName("en")
    var userId: String? = null

    @SerializedName("ek")
    var vehicleGear: String? = null

    @SerializedName("ep")
    var packagePrice: Double? = null

    @SerializedName("et")
    var rentId: String? = null

    @SerializedName("ea")
    var vehicleId: String? = null

    @SerializedName("er")
    var vehicleLatitude: Double? = null

    @SerializedName("es")
    var vehicleLongitude: Double? = null

    @SerializedName("ej")
    var vehicleName: String? = null

    @SerializedName("fg")
    var isCorporate: Boolean? = null

    @SerializedName("fh")
    var userIsFirstRent: Boolean? = null

    @SerializedName("fc")
    var userLatitude: Double? = null

    @SerializedName("fd")
    var userLongitude: Double? = null

    /**
     * Returns the constant from the companion object, so every instance reports the same code.
     */
    override fun eventCode(): String {
        return EVENT_CODE
    }
}
