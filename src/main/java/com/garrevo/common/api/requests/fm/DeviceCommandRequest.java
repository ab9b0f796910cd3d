/*
 * Gson request body that sends a control code to a client identity under a deliveryPolicy string.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class DeviceCommandRequest {

    @SerializedName("clientIdentity")
    public String clientIdentity;

    @SerializedName("controlCode")
    public String controlCode;

    @SerializedName("deliveryPolicy")
    public String deliveryPolicy;
}
