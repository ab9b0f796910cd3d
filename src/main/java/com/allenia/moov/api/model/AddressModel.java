/*
 * Gson fills each field from the JSON key in its SerializedName. The nested Location keeps the
 * coordinates apart from the text fields.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A saved address of the user: its name, the address line and the point on the map.
 */
public class AddressModel implements Serializable {
    @SerializedName("id")
    public Integer id;
    @SerializedName("addressName")
    public String addressName;
    @SerializedName("addressLine")
    public String addressLine;
    /**
     * Null when the JSON has no location. Its coordinates are boxed, so a missing one stays null
     * instead of becoming 0.0.
     */
    @SerializedName("location")
    public Location location;

    /** Coordinates of the address. */
    public static class Location implements Serializable {
        @SerializedName("latitude")
        public Double latitude;
        @SerializedName("longitude")
        public Double longitude;
    }
}
