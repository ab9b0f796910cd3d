package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as LookupName

/**
 * The slugs field is nullable and may be missing. The feedbackList field is not nullable.
 */
data class FeedBackList(
    @LookupName("feedback_list")
    val feedbackList: java.util.ArrayList<FeedbackRequest>,
    @LookupName("slugs")
    val slugs: ArrayList<String>?
)
