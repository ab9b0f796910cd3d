package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * All fields are nullable, and the three destination region fields default to null, so callers may
 * omit any of them.
 */
data class LocationSuggestionsRequest (
    @LookupName("session_id") private val sessionId: String?,
    @LookupName("user_location") private val userLocation: Location?,
    @LookupName("destination_location") private val destinationLocation: Location?,
    @LookupName("destination_address") private val destinationAddress: String?,
    @LookupName("destination_province") private val destinationProvince: String? = null,
    @LookupName("destination_area") private val destinationArea: String? = null,
    @LookupName("destination_district") private val destinationDistrict: String? = null
) {
    /**
     * Coordinates are sent as separate lat and lon doubles.
     */
    data class Location (
        @LookupName("lat") private val lat: Double,
        @LookupName("lon") private val lon: Double
    )
}
