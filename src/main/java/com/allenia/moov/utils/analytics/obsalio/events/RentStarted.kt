package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Analytics event sent when a rental starts; each property is reported under the key given by its
 * LookupName.
 */
class RentStarted : ObsalioEvent() {
    companion object {
        private const val EVENT_CODE = "drc"
    }

    @LookupName("em")
    var vehicleFuelType: String? = null

    @LookupName("eb")
    var packageId: String? = null

    @LookupName("ec")
    var vehicleDistance: Int? = null

    @LookupName("ed")
    var vehicleFuelSize: Int? = null

    @LookupName("ee")
    var packageName: String? = null

    @LookupName("ef")
    var priceRuleId: String? = null

    @LookupName("eg")
    var priceRuleName: String? = null

    @LookupName("eh")
    var couponCode: String? = null

    @LookupName("ei")
    var paymentProfileId: String? = null

    /**
     * Only non-null field here; reading it before assignment throws
     * UninitializedPropertyAccessException, so set it before sending.
     */
    @LookupName("eu")
    lateinit var rentType: String

    @LookupName("eq")
    var totalDiscount: Double? = null

    @LookupName("el")
    var totalPrice: Double? = null

    @LookupName("en")
    var userId: String? = null

    @LookupName("ek")
    var vehicleGear: String? = null

    @LookupName("ep")
    var packagePrice: Double? = null

    @LookupName("et")
    var rentId: String? = null

    @LookupName("ea")
    var vehicleId: String? = null

    @LookupName("er")
    var vehicleLatitude: Double? = null

    @LookupName("es")
    var vehicleLongitude: Double? = null

    @LookupName("ej")
    var vehicleName: String? = null

    /**
     * Unset Boolean fields stay null rather than false, so absence and false remain
     * distinguishable.
     */
    @LookupName("fg")
    var isCorporate: Boolean? = null

    @LookupName("fh")
    var userIsFirstRent: Boolean? = null

    @LookupName("fc")
    var userLatitude: Double? = null

    @LookupName("fd")
    var userLongitude: Double? = null

    /**
     * The returned code identifies this event type; changing it separates new data from earlier
     * events.
     */
    override fun eventCode(): String {
        return EVENT_CODE
    }
}
