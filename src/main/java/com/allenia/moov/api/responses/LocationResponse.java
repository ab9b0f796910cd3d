/*
 * A boxed latitude and longitude pair; either one is null when its key is absent.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One corner of a service area.
 */
public class LocationResponse implements Serializable {
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
}
