/*
 * Assembled from types defined elsewhere: the vehicle is a CarDetailModel.Vehicle, the provision a
 * RentalStatusModel.Provision and the payment method a CreditCardResponse, so changing those
 * classes changes this answer too. RentalInterface's create, start, finish, payDebt, detail and
 * list calls all return it.
 */
package com.allenia.moov.api.model;

import com.allenia.moov.api.responses.CreditCardResponse;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A rental with everything about it: vehicle, prices, bill, route and events.
 */
public class RentalInfoModel implements Serializable {
    @SerializedName("rental")
    public RentalModel rental;
    @SerializedName("vehicle")
    public CarDetailModel.Vehicle vehicle;
    @SerializedName("priceModel")
    public PriceModel priceModel;
    @SerializedName("billInfo")
    public BillInfoModel billInfo;
    @SerializedName("billingItems")
    public List<PriceItemModel> billingItems;
    @SerializedName("deliveryAddress")
    public DeliveryAddressModel deliveryAddress;
    @SerializedName("paymentMethod")
    public CreditCardResponse paymentMethod;
    @SerializedName("provision")
    public RentalStatusModel.Provision provision;
    @SerializedName("events")
    public List<EventModel> events;
    /**
     * tripData and assetHistory are lists that Gson leaves null, not empty, when the keys are
     * absent.
     */
    @SerializedName("tripData")
    public List<TripModel> tripData;
    @SerializedName("assetHistory")
    public List<AssetHistoryModel> assetHistory;
}
