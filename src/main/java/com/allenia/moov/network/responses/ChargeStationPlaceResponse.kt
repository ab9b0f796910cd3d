/*
 * Models a response whose data array holds charge station entries, each carrying a nested Geom
 * with latitude and longitude. The integer fields totalCount, start, limit, draw and radius sit
 * beside that array, and Gson fills all of them from snake_case keys.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The Int fields are non-null Kotlin types, yet Gson leaves them at 0 when their keys are missing;
 * data stays null in that case, so callers must handle null as well as an empty list.
 */
data class ChargeStationPlaceResponse(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("start")
    val start: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("draw")
    val draw: Int,
    @SerializedName("data")
    val data: ArrayList<ChargeStationResponseDetail>?,
    @SerializedName("radius")
    val radius: Int
) {

    override fun toString(): String {
        return "ChargeStationPlaceResponse(totalCount=$totalCount, start=$start, limit=$limit, draw=$draw, data=$data, radius=$radius)"
    }

    /**
     * Only isSelected lacks a SerializedName, so it maps to no response key. It defaults to false and
     * exists only on the client side.
     */
    data class ChargeStationResponseDetail(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("township")
        val township: String?,
        @SerializedName("geom")
        val geom: Geom?,
        @SerializedName("opening_hour")
        val openingHour: String?,
        @SerializedName("closing_hour")
        val closingHour: String?,
        @SerializedName("capacity")
        val capacity: Int?,
        @SerializedName("region")
        val region: String?,
        @SerializedName("address")
        val address: String?,
        val isSelected: Boolean = false
    ) {

        /**
         * Includes isSelected, so two entries that differ only in selection print differently, and
         * the generated equals treats them as different too.
         */
        override fun toString(): String {
            return "ChargeStationResponseDetail(id=$id, name=$name, city=$city, township=$township, geom=$geom, openingHour=$openingHour, closingHour=$closingHour, capacity=$capacity, region=$region, address=$address, isSelected=$isSelected)"
        }

        /**
         * Both coordinates are nullable, so a station whose geom lacks lat or lon yields null here
         * rather than a number.
         */
        data class Geom(
            @SerializedName("lat")
            val lat: Double?,
            @SerializedName("lon")
            val lon: Double?
        )
    }
}
