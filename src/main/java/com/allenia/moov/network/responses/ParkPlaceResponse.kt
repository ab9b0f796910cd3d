/*
 * Maps a paged list of park places: paging counters and a draw value, then the details. Only each
 * place's location, address and name are public; the rest are private and reach other code only
 * through the generated data-class methods.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class ParkPlaceResponse(
    @SerializedName("total_count") private val totalCount: Int,
    @SerializedName("start") private val start: Int,
    @SerializedName("limit") private val limit: Int,
    @SerializedName("draw") private val draw: Int,
    @SerializedName("data") val data: ArrayList<ParkPlaceResponseDetail>?
) {
    data class ParkPlaceResponseDetail(
        @SerializedName("id") private val id: Int?,
        @SerializedName("city") private val city: String?,
        @SerializedName("township") private val township: String?,
        @SerializedName("geom") val geom: Geom?,
        @SerializedName("opening_hour") private val openingHour: String?,
        @SerializedName("closing_hour") private val closingHour: String?,
        @SerializedName("capacity") private val capacity: Int?,
        @SerializedName("region") private val region: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("name") val name: String?
    ) {
        data class Geom(
            @SerializedName("lat") val lat: Double?,
            @SerializedName("lon") val lon: Double?
        )
    }
}
