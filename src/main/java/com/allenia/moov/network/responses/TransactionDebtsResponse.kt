/*
 * Holds outstanding rent debts: totalAmount arrives as a string, while each PendingList entry
 * gives one rent's integer amount and its start and end times as raw strings.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class TransactionDebtsResponse(
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("pending_list")
    val pendingList: List<PendingList>
) {
    data class PendingList(
        @SerializedName("rent_id")
        val rentId: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String
    )
}
