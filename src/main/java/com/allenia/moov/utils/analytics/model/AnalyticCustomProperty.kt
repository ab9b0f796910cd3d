package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Lat and lon are non-null; a location must exist before this is built.
 */
data class AnalyticCustomProperty(
    @LookupName("fuelLevelFormatted")
    var fuelLevelFormatted: String,
    @LookupName("brand")
    var brand: String?,
    @LookupName("lat")
    var lat: Double,
    @LookupName("lon")
    var lon: Double,
    @LookupName("gear_type")
    var gearType: String
)
