/*
 * Gson body for an address search, holding free text plus an optional pin position. @Keep stops
 * shrinking tools from removing or renaming these classes, so the JSON keys survive.
 */
package com.allenia.moov.network.requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchAddressRequest(
    @SerializedName("pin_location")
    private val contentType: PinLocation? = null,

    @SerializedName("search_text")
    private val searchText: String? = null,
) {
    /**
     * lat and lon default to 0.0 when the caller leaves them out.
     */
    @Keep
    data class PinLocation(

        @SerializedName("lat")
        private val lat: Double? = 0.0,

        @SerializedName("lon")
        private val lon: Double? = 0.0,
    )

}
