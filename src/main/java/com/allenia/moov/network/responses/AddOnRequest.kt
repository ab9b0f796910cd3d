/*
 * Request body for paged add-on lookups, serialized by Gson: skip and limit default to 0 and 100
 * when not set.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class AddOnRequest(

    @SerializedName("skip")
    var skip: Int = 0,
    @SerializedName("limit")
    var limit: Int = 100
) {


    /**
     * Filter is not held by the outer class, and each of its fields starts as an empty string.
     */
    data class Filter(
        @SerializedName("username")
        var username: String="",
        @SerializedName("first_name__contains")
        var firstNameContains: String="",
        @SerializedName("created_date__year_gte")
        var createdbyYear: String="",
    )
}
