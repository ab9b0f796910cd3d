package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

data class Location(@LookupName("lat") val lat: Double,
                      @LookupName("lon") val lon: Double) {
    override fun toString(): String {
        // Output spans three lines, one value per line, so it reads as log text rather than as
        // JSON.
        return "{lat: $lat \nlon: $lon \n}"
    }
}
