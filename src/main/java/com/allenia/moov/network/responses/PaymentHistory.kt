package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Response body for a page of payment records; every field is nullable, so an absent key leaves it
 * null instead of failing the parse.
 */
class PaymentHistory {

    @LookupName("data")
    val data: ArrayList<PaymentDetail>? = null
    /**
     * Read only by the deserializer; nothing in this class exposes it.
     */
    @LookupName("total_count")
    private val totalCount: Int? = null

    /**
     * Amounts, commission and rate stay as raw strings, so callers must parse them and handle null
     * or malformed values themselves.
     */
    data class PaymentDetail(
        @LookupName("id")
        val id: String?,
        @LookupName("rent_id")
        val rentId: String?,
        @LookupName("amount")
        val amount: String?,
        @LookupName("transaction_id")
        val transactionId: String?,
        @LookupName("user_ip")
        val userIp: String?,
        @LookupName("category")
        val category: String?,
        @LookupName("rent")
        val rentPlate: String?,
        @LookupName("rent_item")
        val rentItem: String?,
        @LookupName("customer_bank")
        val customerBank: String?,
        @LookupName("commission")
        val commission: String?,
        @LookupName("commission_rate")
        val commissionRate: String?,
        @LookupName("received_at")
        val receivedAt: String?
    )


}
