/*
 * Holds the body of a gas place request, which Gson serializes with a limit that defaults to 5000,
 * and a nested filter whose fields map to query-style keys.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class GasPlaceRequest(
        @SerializedName("limit") private val limit: Int = 5000
) {
    data class Filter(
            @SerializedName("username") val username: String = "",
            @SerializedName("first_name__contains") val firstNameContains: String = "",
            @SerializedName("created_date__year_gte") val createdbyYear: String = ""
    )
}
