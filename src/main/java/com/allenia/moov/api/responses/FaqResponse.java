/*
 * One FAQ category: its name and the list of question models in it.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import com.allenia.moov.api.model.FaqQuestionModel;

import java.util.List;

public class FaqResponse {
    @SerializedName("category")
    public String category;
    @SerializedName("questions")
    public List<FaqQuestionModel> questions = null;

}
