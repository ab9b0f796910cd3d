package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as k72

/**
 * One page of car wash places plus the search radius; radius is non-nullable, unlike data.
 */
data class CarWashPlaceResponse (
        @field:k72("total_count")
        private val totalCount: Int,

        @field:k72("start")
        private val start: Int,

        @field:k72("limit")
        private val limit: Int,

        @field:k72("draw")
        private val draw: Int,

        @field:k72("data")
        val data: ArrayList<CarWashResponseDetail>? = null,

        @field:k72("radius")
        val radius: Int
        ) {
        /**
         * All fields default to null, so partial entries parse; geom itself may be null, not only
         * its coordinates.
         */
        data class CarWashResponseDetail(
                @field:k72("id")
                private val id: Int? = null,

                @field:k72("name")
                val name: String? = null,

                @field:k72("city")
                private val city: String? = null,

                @field:k72("township")
                private val township: String? = null,

                @field:k72("geom")
                val geom: Geom? = null,

                @field:k72("opening_hour")
                private val opening_hour: String? = null,

                @field:k72("closing_hour")
                private val closing_hour: String? = null,

                @field:k72("capacity")
                private val capacity: Int? = null,

                @field:k72("region")
                private val region: String? = null,

                @field:k72("address")
                val address: String? = null,

                @field:k72("working_hour_text")
                val workingHourText: String? = null,

                @field:k72("working_range")
                val workingRange: Double? = null,

                // Local selection state, always false for parsed items
                private val isSelected: Boolean = false) {

        /**
         * Latitude and longitude are each nullable independently, so a point may have one
         * coordinate without the other.
         */
        data class Geom(

                @field:k72("lat")
                val lat: Double? = null,

                @field:k72("lon")
                val lon: Double? = null
        )}}
