package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the key named in its SerializedName annotation. Both the numeric
 * vehicle_id and the string id are kept.
 */
data class Vehicle(
    @SerializedName("vehicle_id")
    var vehicleId: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("brand")
    var brand:String,
    @SerializedName("color")
    var color:String,
    @SerializedName("body_style")
    var bodyStyle:String,
    @SerializedName("vehicle_type")
    var _vehicleType:String,
    @SerializedName("is_active")
    var active:Boolean,
    @SerializedName("geom")
    var geom:Location,
    @SerializedName("gear_type")
    var gearType:String,
    @SerializedName("fuel_type")
    var fuelType:String,
    @SerializedName("fuel_level")
    var fuelLevel:Double,
    @SerializedName("plate")
    var plate:String,
    @SerializedName("price")
    var price:Double

)
