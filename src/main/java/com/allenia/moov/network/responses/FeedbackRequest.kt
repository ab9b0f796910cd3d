package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so a record with any field missing is still kept.
 */
data class FeedbackRequest(
    @LookupName("score")
    val score: Int?,
    @LookupName("description")
    val description: String?,
    @LookupName("feedback_type")
    val feedbackType: String?,
)
