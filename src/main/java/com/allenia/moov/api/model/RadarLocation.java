/*
 * Latitude and longitude as boxed Doubles; either one is null when it is absent from the JSON.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The point a radar request watches.
 */
public class RadarLocation implements Serializable {
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
}
