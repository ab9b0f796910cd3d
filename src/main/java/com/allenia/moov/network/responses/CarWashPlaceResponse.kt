/*
 * Gson model of a paged list of car-wash places together with a search radius. The top level
 * carries the paging counters, a nullable data list and the radius. Each detail exposes its name,
 * address, working-hour text and working range. It also has a nested Geom holding lat and lon, and
 * the remaining details stay in private fields.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Radius is a non-null Int with no default, unlike data, which defaults to null.
 */
data class CarWashPlaceResponse (
        @field:SerializedName("total_count")
        private val totalCount: Int,

        @field:SerializedName("start")
        private val start: Int,

        @field:SerializedName("limit")
        private val limit: Int,

        @field:SerializedName("draw")
        private val draw: Int,

        @field:SerializedName("data")
        val data: ArrayList<CarWashResponseDetail>? = null,

        @field:SerializedName("radius")
        val radius: Int
        ) {
        /**
         * Every JSON-backed field is nullable with a null default, so an entry with missing keys
         * still parses. The opening_hour and closing_hour keys are held only as raw strings in
         * private fields. Any display text comes from workingHourText.
         */
        data class CarWashResponseDetail(
                @field:SerializedName("id")
                private val id: Int? = null,

                @field:SerializedName("name")
                val name: String? = null,

                @field:SerializedName("city")
                private val city: String? = null,

                @field:SerializedName("township")
                private val township: String? = null,

                @field:SerializedName("geom")
                val geom: Geom? = null,

                @field:SerializedName("opening_hour")
                private val opening_hour: String? = null,

                @field:SerializedName("closing_hour")
                private val closing_hour: String? = null,

                @field:SerializedName("capacity")
                private val capacity: Int? = null,

                @field:SerializedName("region")
                private val region: String? = null,

                @field:SerializedName("address")
                val address: String? = null,

                @field:SerializedName("working_hour_text")
                val workingHourText: String? = null,

                @field:SerializedName("working_range")
                val workingRange: Double? = null,

                // Local selection state, always false for parsed items
                private val isSelected: Boolean = false) {

        /**
         * Lat and lon are nullable independently, so both must be checked before they are used as
         * a coordinate pair.
         */
        data class Geom(

                @field:SerializedName("lat")
                val lat: Double? = null,

                @field:SerializedName("lon")
                val lon: Double? = null
        )}}
