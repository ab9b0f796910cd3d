package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Each property is filled from the key named in its LookupName annotation. Both the numeric
 * vehicle_id and the string id are kept.
 */
data class Vehicle(
    @LookupName("vehicle_id")
    var vehicleId: Int,
    @LookupName("id")
    var id: String,
    @LookupName("brand")
    var brand:String,
    @LookupName("color")
    var color:String,
    @LookupName("body_style")
    var bodyStyle:String,
    @LookupName("vehicle_type")
    var _vehicleType:String,
    @LookupName("is_active")
    var active:Boolean,
    @LookupName("geom")
    var geom:Location,
    @LookupName("gear_type")
    var gearType:String,
    @LookupName("fuel_type")
    var fuelType:String,
    @LookupName("fuel_level")
    var fuelLevel:Double,
    @LookupName("plate")
    var plate:String,
    @LookupName("price")
    var price:Double

)
