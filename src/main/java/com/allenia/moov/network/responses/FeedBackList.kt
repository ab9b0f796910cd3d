/*
 * Gson target for a list of feedback entries with optional slugs; a missing slugs key leaves slugs
 * null.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class FeedBackList(
    @SerializedName("feedback_list")
    val feedbackList: java.util.ArrayList<FeedbackRequest>,
    @SerializedName("slugs")
    val slugs: ArrayList<String>?
)
