/*
 * Gson target for a paged add-on list: total count, start, limit and draw are read from their JSON
 * keys, and each entry under data becomes an AddOnResponseDetail.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so it may be null after parsing rather than an empty list.
 */
data class AddOnResponse(
    @SerializedName("total_count")
    var totalCount: Int,
    @SerializedName("start")
    var start: Int,
    @SerializedName("limit")
    var limit: Int,
    @SerializedName("draw")
    var draw: Int,

    @SerializedName("data")
    var data: ArrayList<AddOnResponseDetail>?,


    ) {

    /**
     * Every item field is nullable, so absent keys become nulls.
     */
    data class AddOnResponseDetail(
        @SerializedName("name")
        var name: String?,
        @SerializedName("code")
        var code: String?,
        @SerializedName("amount")
        var amount: Float?,
        @SerializedName("vat")
        var vat: Int?,

        @SerializedName("id")
        var id: String?,
        )
}
