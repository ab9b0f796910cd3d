/*
 * Holds one value string with its updateTime, both read from JSON by Gson.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class AssetInfoResponse {

    @SerializedName("value")
    public String value;
    @SerializedName("updateTime")
    public long updateTime;
}
