/*
 * Maps the feedback_response array to a list of entries read back from the server, each with
 * nullable fields.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("feedback_response")
    val feedbackResponseList: ArrayList<FeedbackResponseList>
) {
    /**
     * Carries the same score, description and type as a request, and adds id and rent_id, both
     * read as strings.
     */
    data class FeedbackResponseList(
        @SerializedName("score")
        val score: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("feedback_type")
        val feedbackType: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("rent_id")
        val rentId: String?
    )
}
