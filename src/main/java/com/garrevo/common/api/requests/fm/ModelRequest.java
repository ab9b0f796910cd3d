/*
 * Gson request body for a model: identity, name, maxCount, gearbox type, opType, and the brand as
 * a numeric long reference.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class ModelRequest {

    @SerializedName("identity")
    public String identity;

    @SerializedName("name")
    public String name;

    @SerializedName("maxCount")
    public int maxCount;

    @SerializedName("gearBoxType")
    public String gearBoxType;

    @SerializedName("brand")
    public long brand;

    @SerializedName("opType")
    public String opType;

}
