/*
 * Gson model of formatted fuel level, brand, coordinates and gear type. Only brand is nullable in
 * Kotlin, but Gson can still leave the others null.
 */
package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName

data class AnalyticCustomProperty(
    @SerializedName("fuelLevelFormatted")
    var fuelLevelFormatted: String,
    @SerializedName("brand")
    var brand: String?,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lon")
    var lon: Double,
    @SerializedName("gear_type")
    var gearType: String
)
