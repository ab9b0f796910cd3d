/*
 * Built on the client and posted by RentalInterface.createRental; any field left unset stays null.
 * The ids match the Integer types of CarDetailModel.Vehicle.id and CreditCardResponse.id, and
 * distanceInMeters and durationInSeconds mirror CarDetailModel.Distance.
 */
package com.allenia.moov.api.request;

import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.utils.enums.RentalType;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A new rental: the vehicle, the payment method, where it is delivered and the user is, and the
 * coupon or note given with it.
 */
public class RentalCreateRequest implements Serializable {
    @SerializedName("vehicleId")
    public Integer vehicleId;
    @SerializedName("paymentMethodId")
    public Integer paymentMethodId;
    /**
     * The enum is turned into JSON by Gson, so the names of RentalType's constants, or their own
     * annotations, decide the value that is sent.
     */
    @SerializedName("rentalType")
    public RentalType rentalType;
    @SerializedName("deliveryLocation")
    public DeliveryAddressModel deliveryLocation;
    @SerializedName("customerLocation")
    public DeliveryAddressModel customerLocation;
    @SerializedName("distanceInMeters")
    public Integer distanceInMeters;
    @SerializedName("durationInSeconds")
    public Integer durationInSeconds;
    @SerializedName("couponCode")
    public String couponCode;
    @SerializedName("orderNote")
    public String orderNote;
    @SerializedName("corporateReason")
    public String corporateReason;
}
