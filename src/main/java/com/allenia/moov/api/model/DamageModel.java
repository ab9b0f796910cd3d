/*
 * Photos are referred to by the file UUID strings in fileUuids rather than embedded; the list is
 * null when the key is absent.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A damage record of a vehicle: region, description and its photos.
 */
public class DamageModel implements Serializable {
    @SerializedName("region")
    public String region;
    @SerializedName("description")
    public String description;
    @SerializedName("fileUuids")
    public List<String> fileUuids;
}
