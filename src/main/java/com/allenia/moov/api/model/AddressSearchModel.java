/*
 * A search result carries the place id as a String together with the text shown for it; Gson fills
 * both from their keys.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One address suggestion: the place id and its full text.
 */
public class AddressSearchModel implements Serializable {
    @SerializedName("addressId")
    public String addressId;
    @SerializedName("addressLine")
    public String addressLine;
}
