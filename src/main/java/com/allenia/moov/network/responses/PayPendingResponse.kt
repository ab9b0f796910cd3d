package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only detail is public; result and statusCode are private and cannot be read from outside this
 * class.
 */
data class PayPendingResponse(
    @LookupName("result") private val result: Boolean,
    @LookupName("detail") val detail: String?,
    @LookupName("status_code") private val statusCode: Int
)
