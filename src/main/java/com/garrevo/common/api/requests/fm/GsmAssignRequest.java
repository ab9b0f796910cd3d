/*
 * Gson request body that pairs a device with new and old GSM identities; its JSON keys match
 * GsmToDeviceRequest.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class GsmAssignRequest {
    @SerializedName("newGsmIdentity")
    public String newGsmIdentity;

    @SerializedName("deviceIdentity")
    public String deviceIdentity;

    @SerializedName("oldGsmIdentity")
    public String oldGsmIdentity;
}
