/*
 * Shared by CarDetailModel, RentalInfoModel and RentalStatusModel. The costs are boxed Doubles and
 * convertToDailyThreshold is an Integer, all null when the server leaves them out.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The tariff of a vehicle.
 */
public class PriceModel implements Serializable {
    @SerializedName("hourlyCost")
    public Double hourlyCost;
    @SerializedName("dailyCost")
    public Double dailyCost;
    @SerializedName("startingCost")
    public Double startingCost;
    @SerializedName("startingDiscount")
    public Double startingDiscount;
    @SerializedName("provisionCost")
    public Double provisionCost;
    @SerializedName("convertToDailyThreshold")
    public Integer convertToDailyThreshold;
}
