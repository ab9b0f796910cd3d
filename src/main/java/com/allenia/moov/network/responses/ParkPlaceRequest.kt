/*
 * Builds a request body with a fixed limit of 5000; Filter is a nested type, not a field, so
 * serializing the request leaves filters out.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class ParkPlaceRequest {
    @SerializedName("limit")
    private val limit = 5000
    data class Filter(
        @SerializedName("username")
        private val username: String = "",
        @SerializedName("first_name__contains")
        private val firstNameContains: String = "",
        @SerializedName("created_date__year_gte")
        private val createdbyYear: String = ""
    )
}
