/*
 * Models one page of gas place results as Gson parses it. The outer class carries paging counters
 * and a nullable list of places. Each place holds nullable text, hour and capacity fields plus a
 * nested coordinate pair.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class GasPlaceResponse(
    @SerializedName("total_count") var totalCount: Int = 0,
    @SerializedName("start") var start: Int = 0,
    @SerializedName("limit") var limit: Int = 0,
    @SerializedName("draw") var draw: Int = 0,
    @SerializedName("data") var data: ArrayList<GasPlaceResponseDetail>? = null
) {

    /**
     * Every field is nullable with a null default, so a key missing from one place's JSON leaves
     * that field null.
     */
    data class GasPlaceResponseDetail(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("township") var township: String? = null,
        @SerializedName("geom") var geom: Geom? = null,
        @SerializedName("opening_hour") var opening_hour: String? = null,
        @SerializedName("closing_hour") var closing_hour: String? = null,
        @SerializedName("capacity") var capacity: Int? = null,
        @SerializedName("region") var region: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("name") var name: String? = null
    ) {

        /**
         * Gson fills lat and lon from the geom object, and either can be null, so check both
         * before using the point.
         */
        data class Geom(
            @SerializedName("lat") var lat: Double? = null,
            @SerializedName("lon") var lon: Double? = null
        )
    }
}
