package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

/**
 * By default limit is 10 and skip is 0, so the request returns the first ten records.
 */
data class CancelReasonListRequest(
    @SerializedName("filter") private val filter: Filter,
    @SerializedName("limit") private val limit: Int = 10,
    @SerializedName("skip") private val skip: Int = 0
) {
    /**
     * An empty nameContains is still sent along with the "rent" category.
     */
    data class Filter(
        @SerializedName("category") private val category: String = "rent",
        @SerializedName("name__contains") private val nameContains: String = ""
    )
}
