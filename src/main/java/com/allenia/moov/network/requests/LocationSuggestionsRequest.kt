/*
 * Gson body for location suggestions, made of a session id, the user's position, and the
 * destination as coordinates and/or address text. Every field is nullable; province, area and
 * district default to null, so callers may pass only the first four.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

data class LocationSuggestionsRequest (
    @SerializedName("session_id") private val sessionId: String?,
    @SerializedName("user_location") private val userLocation: Location?,
    @SerializedName("destination_location") private val destinationLocation: Location?,
    @SerializedName("destination_address") private val destinationAddress: String?,
    @SerializedName("destination_province") private val destinationProvince: String? = null,
    @SerializedName("destination_area") private val destinationArea: String? = null,
    @SerializedName("destination_district") private val destinationDistrict: String? = null
) {
    /**
     * A point given as lat and lon doubles.
     */
    data class Location (
        @SerializedName("lat") private val lat: Double,
        @SerializedName("lon") private val lon: Double
    )
}
