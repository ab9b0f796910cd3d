/*
 * The same type is sent in RentalCreateRequest as the delivery and customer locations and is
 * answered by the vehicle-location call. Fields that a given use does not set stay null.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A point with its address text; for a rental also the vehicle's heading, arrival time and
 * minutes driven.
 */
public class DeliveryAddressModel implements Serializable {
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("address")
    public String address;
    @SerializedName("direction")
    public Double direction;
    @SerializedName("eta")
    public String eta;
    @SerializedName("minutes")
    public Long minutes;
    /**
     * Boxed Boolean: when the key is absent this is null, which is neither true nor false.
     */
    @SerializedName("outOfServiceArea")
    public Boolean outOfServiceArea;
}
