/*
 * One display row: text fields for the label, value and explanation, plus a Double final cost with
 * its unit code and a Boolean flag for colouring.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One line of the estimated cost of a trip.
 */
public class EstimatedCosts implements Serializable {
    @SerializedName("infoText")
    public String infoText;
    @SerializedName("itemValue")
    public String itemValue;
    @SerializedName("explanation")
    public String explanation;
    @SerializedName("finalCost")
    public Double finalCost;
    @SerializedName("finalCostUnitCode")
    public String finalCostUnitCode;
    @SerializedName("isColoured")
    public Boolean isColoured;
}
