/*
 * Holds a page of payment history that Gson reads from JSON: the "data" array becomes a list of
 * PaymentDetail records. Gson fills both fields by reflection, so a key missing from the JSON
 * leaves its field null.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class PaymentHistory {

    @SerializedName("data")
    val data: ArrayList<PaymentDetail>? = null
    @SerializedName("total_count")
    private val totalCount: Int? = null

    /**
     * Every value, amounts and rates included, arrives as a nullable string, so callers must parse
     * any numbers themselves; the JSON key "rent" is read into rentPlate.
     */
    data class PaymentDetail(
        @SerializedName("id")
        val id: String?,
        @SerializedName("rent_id")
        val rentId: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("transaction_id")
        val transactionId: String?,
        @SerializedName("user_ip")
        val userIp: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("rent")
        val rentPlate: String?,
        @SerializedName("rent_item")
        val rentItem: String?,
        @SerializedName("customer_bank")
        val customerBank: String?,
        @SerializedName("commission")
        val commission: String?,
        @SerializedName("commission_rate")
        val commissionRate: String?,
        @SerializedName("received_at")
        val receivedAt: String?
    )


}
