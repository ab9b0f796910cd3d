/*
 * Wraps one page of payment profiles decoded from JSON, where start and limit, both read as
 * strings, describe the paging.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class PaymentProfileResponse(

    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("limit")
    val limit: String,
    @SerializedName("data")
    val data: ArrayList<PaymentProfileItem>
) {
    /**
     * Replaces the generated data class output and leaves out the class name; each item prints
     * through its own generated toString.
     */
    override fun toString(): String {
        return "totalCount=$totalCount," +
            " start='$start'," +
            " limit='$limit'," +
            " data=$data"
    }
}
