package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as k72

/**
 * Limit defaults to 5000 when callers pass none; it is private, so only serialization reads it.
 */
class GasPlaceRequest(
        @k72("limit") private val limit: Int = 5000
) {
    data class Filter(
            @k72("username") val username: String = "",
            @k72("first_name__contains") val firstNameContains: String = "",
            @k72("created_date__year_gte") val createdbyYear: String = ""
    )
}
