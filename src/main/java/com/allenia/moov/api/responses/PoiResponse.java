/*
 * identity is a string key for the point, and its coordinates are boxed Doubles that are null when
 * absent.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A point of interest near the vehicle.
 */
public class PoiResponse implements Serializable {
    @SerializedName("identity")
    public String identity;
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
}
