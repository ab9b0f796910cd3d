/*
 * Maps a pending-payment reply; only detail is public, result and status code stay private.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class PayPendingResponse(
    @SerializedName("result") private val result: Boolean,
    @SerializedName("detail") val detail: String?,
    @SerializedName("status_code") private val statusCode: Int
)
