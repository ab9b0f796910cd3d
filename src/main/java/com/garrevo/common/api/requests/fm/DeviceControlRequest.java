/*
 * Gson request body with the same fields and JSON keys as AssetCommandRequest: numeric assetId,
 * control code and status.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class DeviceControlRequest {

    @SerializedName("assetId")
    public long assetId;

    @SerializedName("controlCode")
    public String controlCode;

    @SerializedName("controlStatus")
    public String controlStatus;

}
