package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Outstanding rental debts; the total arrives as a string while each item's amount is an integer.
 */
data class TransactionDebtsResponse(
    @LookupName("total_amount")
    val totalAmount: String,
    @LookupName("pending_list")
    val pendingList: List<PendingList>
) {
    /**
     * One unpaid rental; start and end times stay unparsed strings.
     */
    data class PendingList(
        @LookupName("rent_id")
        val rentId: String,
        @LookupName("amount")
        val amount: Int,
        @LookupName("start_at")
        val startAt: String,
        @LookupName("end_at")
        val endAt: String
    )
}
