/*
 * One entry of RentalSummaryModel.bodyTypeInfoList: a body type string and how many rentals used
 * it.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How many rentals the user made with one body type.
 */
public class BodyTypeInfo implements Serializable {
    @SerializedName("type")
    public String type;
    @SerializedName("count")
    public Integer count;
}
