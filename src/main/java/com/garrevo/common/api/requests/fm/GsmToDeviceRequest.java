/*
 * Gson request body with the same three keys as GsmAssignRequest: new GSM, device and old GSM
 * identities.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class GsmToDeviceRequest {

    @SerializedName("newGsmIdentity")
    public String newGsmIdentity;

    @SerializedName("deviceIdentity")
    public String deviceIdentity;

    @SerializedName("oldGsmIdentity")
    public String oldGsmIdentity;
}
