/*
 * Describes the Gson body of a rent-history query: an optional filter and ordering list plus
 * paging, which by default starts at offset 0 and asks for at most 1000 items.
 */
package com.allenia.moov.network.requests

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class RentHistoryRequest(
    @SerializedName("filter")
    private val filter: Void? = null,

    @SerializedName("order_by")
    private var orderBy: ArrayList<String>? = null,

    @SerializedName("skip")
    private var skip: Int = 0,

    @SerializedName("limit")
    private var limit: Int = 1000

) {
    data class Filter(
        private val username: String? = null,

        @SerializedName("first_name__contains")
        private var firstNameContains: String? = null,

        @SerializedName("created_date__year_gte")
        private var createdDateYearGte: String? = null
    )
}
