/*
 * Gson builds the whole tree from one JSON object: the Vehicle, the Distance to it, the PriceModel
 * tariff and two PriceItemModel lists. The nested Vehicle is reused as is by RentalInfoModel and
 * RentalStatusModel, so adding a field to it changes all three answers.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A vehicle offered for rent with its distance to the user and its prices.
 */
public class CarDetailModel implements Serializable {
    @SerializedName("vehicle")
    public Vehicle vehicle;
    @SerializedName("distance")
    public Distance distance;
    @SerializedName("priceModel")
    public PriceModel priceModel;
    @SerializedName("priceInfoTitle")
    public String priceInfoTitle;
    /**
     * Both lists hold PriceItemModel rows but come from separate keys of the answer, filled
     * independently; either one may be null.
     */
    @SerializedName("priceModelItems")
    public List<PriceItemModel> priceModelItems;
    @SerializedName("vehicleCardItems")
    public List<PriceItemModel> vehicleCardItems;

    /** The vehicle itself. */
    public static class Vehicle implements Serializable {
        /**
         * This id has the same Integer type as RentalCreateRequest.vehicleId.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("make")
        public String make;
        @SerializedName("model")
        public String model;
        @SerializedName("plate")
        public String plate;
        @SerializedName("chassisNumber")
        public String chassisNumber;
        @SerializedName("description")
        public String description;
        @SerializedName("imageName")
        public String imageName;
        @SerializedName("fuelType")
        public String fuelType;
        @SerializedName("transmissionType")
        public String transmissionType;
        @SerializedName("bodyType")
        public String bodyType;
        @SerializedName("fuelLevel")
        public Double fuelLevel;
        @SerializedName("odometer")
        public Double odometer;
        /**
         * The vehicle's place uses DeliveryAddressModel, the same point-with-address type used for
         * delivery and customer locations.
         */
        @SerializedName("vehicleLocation")
        public DeliveryAddressModel vehicleLocation;
    }

    /** Walking or driving distance from the user to the vehicle. */
    public static class Distance implements Serializable {
        /**
         * All fields are boxed, so a missing distance or duration is null, not zero.
         */
        @SerializedName("distanceInMeters")
        public Integer distanceInMeters;
        @SerializedName("durationInSeconds")
        public Integer durationInSeconds;
        @SerializedName("durationText")
        public String durationText;
    }
}
