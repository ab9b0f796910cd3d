package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Paged list of payment profiles; start and limit arrive as strings, not numbers.
 */
data class PaymentProfileResponse(

    @LookupName("total_count")
    val totalCount: Int,
    @LookupName("start")
    val start: String,
    @LookupName("limit")
    val limit: String,
    @LookupName("data")
    val data: ArrayList<PaymentProfileItem>
) {
    /**
     * Prints only the fields, without the class name that the generated toString would add.
     */
    override fun toString(): String {
        return "totalCount=$totalCount," +
            " start='$start'," +
            " limit='$limit'," +
            " data=$data"
    }
}
