/*
 * The Long id is the type that RentalInterface's rentalId query parameters take. step, rentalType
 * and creationTime arrive as strings and are not mapped to enums or dates here.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A rental: its step, type and where the vehicle waits.
 */
public class RentalModel implements Serializable {
    @SerializedName("id")
    public Long id;
    @SerializedName("step")
    public String step;
    @SerializedName("rentalType")
    public String rentalType;
    @SerializedName("campaignName")
    public String campaignName;
    @SerializedName("creationTime")
    public String creationTime;
    @SerializedName("locationDescription")
    public String locationDescription;
    @SerializedName("locationPhotoUuid")
    public String locationPhotoUuid;
    /**
     * Boxed, so this can be null when the key is absent.
     */
    @SerializedName("isFirstTime")
    public Boolean isFirstTime;
}
