/*
 * Gson-mapped coordinate pair read from JSON keys "lat" and "lon", with a multi-line toString.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class Location(@SerializedName("lat") val lat: Double,
                      @SerializedName("lon") val lon: Double) {
    override fun toString(): String {
        return "{lat: $lat \nlon: $lon \n}"
    }
}
