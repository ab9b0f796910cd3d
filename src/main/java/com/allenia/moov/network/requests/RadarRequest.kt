/*
 * Gson body for a radar search around a pin location within a distance, optionally narrowed by
 * gear types, over a start and end date.
 */
package com.allenia.moov.network.requests

import com.allenia.moov.network.responses.Location

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * pinLocation, distance and gearType are public, while the dates and isActive are private;
 * isActive defaults to true.
 */
data class RadarRequest(
        @SerializedName("pin_location")
        val pinLocation: Location,
        @SerializedName("distance")
        val distance: Int,
        @SerializedName("gear_type")
        val gearType: ArrayList<String>?,
        @SerializedName("start_date")
        private val startDate: String,
        @SerializedName("end_date")
        private val endDate: String,
        @SerializedName("is_active")
        private val isActive: Boolean = true
)
