/*
 * Result of a price calculation for a car: the price model, the price items listed on the vehicle
 * card, the estimated costs and the vehicle itself. The vehicle reuses the nested Vehicle type of
 * the car detail model rather than its own class.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.EstimatedCosts;
import com.allenia.moov.api.model.PriceItemModel;
import com.allenia.moov.api.model.PriceModel;

import java.util.List;

public class CalculateCarDetail {
   @SerializedName("priceModel")
    public PriceModel priceModel;

    @SerializedName("vehicleCardItems")
    public List<PriceItemModel> vehicleCardItems;

    @SerializedName("estimatedCosts")
    public List<EstimatedCosts> estimatedCosts;

    @SerializedName("vehicle")
    public CarDetailModel.Vehicle vehicle;
}
