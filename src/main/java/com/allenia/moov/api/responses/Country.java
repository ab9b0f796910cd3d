/*
 * Serializable country entry holding a display name, short code and area code, as listed per
 * language by the country list response.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("shortCode")
    public String shortCode;
    @SerializedName("areaCode")
    public String areaCode;

}
