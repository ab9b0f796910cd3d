/*
 * Used for vehicle price lists, vehicle card rows and rental billing lines. Both costs are boxed
 * Doubles that share one unitCode, so a row can show an original and a final cost side by side.
 * isEditable is also boxed and is null when absent.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One line of a price list.
 */
public class PriceItemModel implements Serializable {
    @SerializedName("groupHeadingText")
    public String groupHeadingText;
    @SerializedName("infoTitle")
    public String infoTitle;
    @SerializedName("infoDetail")
    public String infoDetail;
    @SerializedName("explanation")
    public String explanation;
    @SerializedName("originalCost")
    public Double originalCost;
    @SerializedName("finalCost")
    public Double finalCost;
    @SerializedName("unitCode")
    public String unitCode;
    @SerializedName("isEditable")
    public Boolean isEditable;
}
