/*
 * Gson request body with a brand's identity, name and maxCount; an unset maxCount is sent as zero.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class BrandRequest {

    @SerializedName("identity")
    public String identity;

    @SerializedName("name")
    public String name;

    @SerializedName("maxCount")
    public int maxCount;

}
