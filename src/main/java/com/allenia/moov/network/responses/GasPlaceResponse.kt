package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as k72

/**
 * Counts default to 0 and data to null, so an absent list is distinct from an empty one.
 */
data class GasPlaceResponse(
    @k72("total_count") var totalCount: Int = 0,
    @k72("start") var start: Int = 0,
    @k72("limit") var limit: Int = 0,
    @k72("draw") var draw: Int = 0,
    @k72("data") var data: ArrayList<GasPlaceResponseDetail>? = null
) {

    /**
     * Every field is nullable with a null default, so a missing key leaves null rather than
     * failing; callers must null-check each one.
     */
    data class GasPlaceResponseDetail(
        @k72("id") var id: Int? = null,
        @k72("city") var city: String? = null,
        @k72("township") var township: String? = null,
        @k72("geom") var geom: Geom? = null,
        @k72("opening_hour") var opening_hour: String? = null,
        @k72("closing_hour") var closing_hour: String? = null,
        @k72("capacity") var capacity: Int? = null,
        @k72("region") var region: String? = null,
        @k72("address") var address: String? = null,
        @k72("name") var name: String? = null
    ) {

        /**
         * Lat and lon may each be null independently, so a location needs both checked.
         */
        data class Geom(
            @k72("lat") var lat: Double? = null,
            @k72("lon") var lon: Double? = null
        )
    }
}
