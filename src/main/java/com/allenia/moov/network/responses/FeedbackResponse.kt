package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as LookupName

data class FeedbackResponse(
    @LookupName("feedback_response")
    val feedbackResponseList: ArrayList<FeedbackResponseList>
) {
    /**
     * The id and rentId fields are strings, not numbers, and either one may be null. Code that
     * looks up a response by rent must be able to handle a null rentId.
     */
    data class FeedbackResponseList(
        @LookupName("score")
        val score: Int?,
        @LookupName("description")
        val description: String?,
        @LookupName("feedback_type")
        val feedbackType: String?,
        @LookupName("id")
        val id: String?,
        @LookupName("rent_id")
        val rentId: String?
    )
}
