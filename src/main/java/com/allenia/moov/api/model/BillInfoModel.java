/*
 * Every field is boxed and stays null when the server omits it, so a caller has to check each one
 * before unboxing it.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The bill of a rental: totals, discount and the part covered by the provision.
 */
public class BillInfoModel implements Serializable {
    @SerializedName("total")
    public Double total;
    @SerializedName("finalCost")
    public Double finalCost;
    @SerializedName("discountRatio")
    public Double discountRatio;
    @SerializedName("provisionUsedAmount")
    public Double provisionUsedAmount;
    @SerializedName("remainingAmount")
    public Double remainingAmount;
    @SerializedName("provisionBackingHours")
    public Double provisionBackingHours;
    /**
     * Duration is a whole Long of minutes, while distance is a Double in km and billedDays is an
     * Integer.
     */
    @SerializedName("minutes")
    public Long minutes;
    @SerializedName("km")
    public Double km;
    @SerializedName("billedDays")
    public Integer billedDays;
}
