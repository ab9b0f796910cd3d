/*
 * Gson request body that names an asset together with its old device and GSM identities.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class UnbindRequest {

    @SerializedName("assetIdentity")
    public String assetIdentity;

    @SerializedName("oldDeviceIdentity")
    public String oldDeviceIdentity;

    @SerializedName("oldGsmIdentity")
    public String oldGsmIdentity;

}
