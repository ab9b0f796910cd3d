package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The paging counts and radius are non-nullable Int, unlike data. A missing list is null, which
 * callers must tell apart from an empty one.
 */
data class ChargeStationPlaceResponse(
    @LookupName("total_count")
    val totalCount: Int,
    @LookupName("start")
    val start: Int,
    @LookupName("limit")
    val limit: Int,
    @LookupName("draw")
    val draw: Int,
    @LookupName("data")
    val data: ArrayList<ChargeStationResponseDetail>?,
    @LookupName("radius")
    val radius: Int
) {

    override fun toString(): String {
        return "ChargeStationPlaceResponse(totalCount=$totalCount, start=$start, limit=$limit, draw=$draw, data=$data, radius=$radius)"
    }

    /**
     * Only isSelected lacks a LookupName, so it maps to no response key. It defaults to false and
     * exists only on the client side.
     */
    data class ChargeStationResponseDetail(
        @LookupName("id")
        val id: Int?,
        @LookupName("name")
        val name: String?,
        @LookupName("city")
        val city: String?,
        @LookupName("township")
        val township: String?,
        @LookupName("geom")
        val geom: Geom?,
        @LookupName("opening_hour")
        val openingHour: String?,
        @LookupName("closing_hour")
        val closingHour: String?,
        @LookupName("capacity")
        val capacity: Int?,
        @LookupName("region")
        val region: String?,
        @LookupName("address")
        val address: String?,
        val isSelected: Boolean = false
    ) {

        /**
         * Includes isSelected, so two details for the same station print differently once one is
         * selected.
         */
        override fun toString(): String {
            return "ChargeStationResponseDetail(id=$id, name=$name, city=$city, township=$township, geom=$geom, openingHour=$openingHour, closingHour=$closingHour, capacity=$capacity, region=$region, address=$address, isSelected=$isSelected)"
        }

        /**
         * Geom keeps the generated toString, which the parent's output embeds. Either coordinate
         * may be null.
         */
        data class Geom(
            @LookupName("lat")
            val lat: Double?,
            @LookupName("lon")
            val lon: Double?
        )
    }
}
