/*
 * One feedback entry with a score, text and type, each nullable so the JSON may leave any out.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("score")
    val score: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("feedback_type")
    val feedbackType: String?,
)
