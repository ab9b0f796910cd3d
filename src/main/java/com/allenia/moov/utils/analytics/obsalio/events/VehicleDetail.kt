/*
 * Analytics event describing a vehicle's details together with the user's position. Every property
 * is nullable, so a caller sets only what it knows and the rest stay null. eventCode returns the
 * fixed code held in the companion.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class VehicleDetail :ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "zaw"
    }

    @SerializedName("eg")
    var userId:String?=null

    @SerializedName("ea")
    var vehicleId:String?=null

    @SerializedName("eb")
    var vehicleName:String?=null

    @SerializedName("ec")
    var vehicleDistance:Int?=null

    @SerializedName("ed")
    var vehicleFuelSize:Int?=null

    @SerializedName("ee")
    var vehicleGear:String?=null

    @SerializedName("ef")
    var vehicleFuelType:String?=null

    /**
     * The key letters do not line up with RentStarted for the same data: here ep is the longitude
     * and el the latitude, whereas RentStarted uses them for prices.
     */
    @SerializedName("ep")
    var vehicleLongitude:Double?=null

    @SerializedName("el")
    var vehicleLatitude:Double?=null

    @SerializedName("er")
    var userLongitude:Double?=null

    @SerializedName("eq")
    var userLatitude:Double?=null


    override fun eventCode(): String {
        return EVENT_CODE
    }
}
