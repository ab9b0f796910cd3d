package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * One page of cancel reasons from the reason search.
 */
data class CancelReasonData(
    @SerializedName("data")
    val data: List<CancelReasonListResponse>? = null
)
