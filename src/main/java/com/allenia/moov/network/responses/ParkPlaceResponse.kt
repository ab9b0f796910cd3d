package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The four paging fields are non-nullable Ints, so a missing key becomes 0 or fails depending on
 * the parser; only data is public.
 */
data class ParkPlaceResponse(
    @LookupName("total_count") private val totalCount: Int,
    @LookupName("start") private val start: Int,
    @LookupName("limit") private val limit: Int,
    @LookupName("draw") private val draw: Int,
    @LookupName("data") val data: ArrayList<ParkPlaceResponseDetail>?
) {
    data class ParkPlaceResponseDetail(
        @LookupName("id") private val id: Int?,
        @LookupName("city") private val city: String?,
        @LookupName("township") private val township: String?,
        @LookupName("geom") val geom: Geom?,
        @LookupName("opening_hour") private val openingHour: String?,
        @LookupName("closing_hour") private val closingHour: String?,
        @LookupName("capacity") private val capacity: Int?,
        @LookupName("region") private val region: String?,
        @LookupName("address") val address: String?,
        @LookupName("name") val name: String?
    ) {
        /**
         * Both coordinates may be null, so check lat and lon before building a map position.
         */
        data class Geom(
            @LookupName("lat") val lat: Double?,
            @LookupName("lon") val lon: Double?
        )
    }
}
