/*
 * Wraps an installment options reply: a nullable data block with a title, text and a list of
 * options, next to a nullable result of type ApiResult.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Java serialization of this tree needs every nested type, ApiResult included, to be Serializable
 * as well.
 */
data class InstallmentResponse(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("result") var result: ApiResult? = null
) : java.io.Serializable {

    data class Data(
        @SerializedName("title") var title: String? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("installmentOptions") var installmentOptions: List<Item>? = null
    ) : java.io.Serializable {

        /**
         * Each option carries both a raw amount and a preformatted amount string, and every field
         * is nullable.
         */
        data class Item(
            @SerializedName("installmentCount") var installmentCount: Int? = null,
            @SerializedName("installmentText") var installmentText: String? = null,
            @SerializedName("installmentAmount") var installmentAmount: Double? = null,
            @SerializedName("amount") var amount: Double? = null,
            @SerializedName("amountFormatted") var amountFormatted: String? = null
        ) : java.io.Serializable

    }
}
