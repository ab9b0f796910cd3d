package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as k72

/**
 * Serializable down to Item, so the whole tree can travel in a Bundle; every nested type must stay
 * Serializable.
 */
data class InstallmentResponse(
    @k72("data") var data: Data? = null,
    @k72("result") var result: ApiResult? = null
) : java.io.Serializable {

    data class Data(
        @k72("title") var title: String? = null,
        @k72("text") var text: String? = null,
        @k72("installmentOptions") var installmentOptions: List<Item>? = null
    ) : java.io.Serializable {

        data class Item(
            @k72("installmentCount") var installmentCount: Int? = null,
            @k72("installmentText") var installmentText: String? = null,
            @k72("installmentAmount") var installmentAmount: Double? = null,
            @k72("amount") var amount: Double? = null,
            @k72("amountFormatted") var amountFormatted: String? = null
        ) : java.io.Serializable

    }
}
