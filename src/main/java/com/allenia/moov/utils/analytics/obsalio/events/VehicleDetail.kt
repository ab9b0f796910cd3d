package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Keys differ from RentStarted for the same fields, e.g. vehicleFuelType is "ef" here but "em"
 * there.
 */
class VehicleDetail :ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "zaw"
    }

    @LookupName("eg")
    var userId:String?=null

    @LookupName("ea")
    var vehicleId:String?=null

    @LookupName("eb")
    var vehicleName:String?=null

    @LookupName("ec")
    var vehicleDistance:Int?=null

    @LookupName("ed")
    var vehicleFuelSize:Int?=null

    @LookupName("ee")
    var vehicleGear:String?=null

    @LookupName("ef")
    var vehicleFuelType:String?=null

    /**
     * Longitude and latitude use separate keys; both should be set together for a usable position.
     */
    @LookupName("ep")
    var vehicleLongitude:Double?=null

    @LookupName("el")
    var vehicleLatitude:Double?=null

    @LookupName("er")
    var userLongitude:Double?=null

    @LookupName("eq")
    var userLatitude:Double?=null


    override fun eventCode(): String {
        return EVENT_CODE
    }
}
