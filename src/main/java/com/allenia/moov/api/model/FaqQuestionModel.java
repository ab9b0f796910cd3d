/*
 * A pair of strings, the question and its answer, filled by Gson from keys of the same names.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A question of the frequently asked questions and its answer.
 */
public class FaqQuestionModel implements Serializable {
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
}
