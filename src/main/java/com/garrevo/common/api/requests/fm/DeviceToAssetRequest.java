/*
 * Gson request body that pairs an asset with a new device identity and the old device identity.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class DeviceToAssetRequest {

    @SerializedName("newDeviceIdentity")
    public String newDeviceIdentity;

    @SerializedName("assetIdentity")
    public String assetIdentity;

    @SerializedName("oldDeviceIdentity")
    public String oldDeviceIdentity;

}
