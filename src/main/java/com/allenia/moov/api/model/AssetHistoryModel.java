/*
 * Coordinates are primitive doubles, so a point that is missing a value reads as 0.0, not null.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One point of the vehicle's route during a rental.
 */
public class AssetHistoryModel implements Serializable {
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
}
