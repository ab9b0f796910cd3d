/*
 * Gson model for an asset's daily record; the fields match the uppercase JSON keys, and the total
 * distance arrives as a string.
 */
package com.garrevo.common.api.models.fm;

import com.google.gson.annotations.SerializedName;

public class AssetDailyModel {
    @SerializedName("ASSET_IDENTITY")
    public String ASSET_IDENTITY;

    @SerializedName("START_DATE")
    public long START_DATE;

    @SerializedName("TOTAL_KM_BY_TRIP")
    public String TOTAL_KM_BY_TRIP;
}
