/*
 * One rental question with its id, question text and the popup text tied to it.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

public class RentalQuestionsResponse {
    @SerializedName("question")
    public String question;
    @SerializedName("id")
    public Long id;
    @SerializedName("popupText")
    public String popupText;
}
