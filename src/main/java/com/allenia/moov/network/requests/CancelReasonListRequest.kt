package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * By default limit is 10 and skip is 0, so the request returns the first ten records.
 */
data class CancelReasonListRequest(
    @LookupName("filter") private val filter: Filter,
    @LookupName("limit") private val limit: Int = 10,
    @LookupName("skip") private val skip: Int = 0
) {
    /**
     * An empty nameContains is still sent along with the "rent" category.
     */
    data class Filter(
        @LookupName("category") private val category: String = "rent",
        @LookupName("name__contains") private val nameContains: String = ""
    )
}
