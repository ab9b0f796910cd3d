package com.allenia.moov.network.requests

import com.allenia.moov.network.responses.Location

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Pin location, distance and gear types are public, while the date range and isActive, which
 * defaults to true, stay private.
 */
data class RadarRequest(
        @LookupName("pin_location")
        val pinLocation: Location,
        @LookupName("distance")
        val distance: Int,
        @LookupName("gear_type")
        val gearType: ArrayList<String>?,
        @LookupName("start_date")
        private val startDate: String,
        @LookupName("end_date")
        private val endDate: String,
        @LookupName("is_active")
        private val isActive: Boolean = true
)
