/*
 * Gson-mapped device description, posted alone by oauthMyDevice or nested as the device field of
 * OAuthOTPRequest.
 */
package com.garrevo.common.api.userManagement.oauth.requests;

import com.google.gson.annotations.SerializedName;

public class OAuthDeviceRequest {

    /**
     * Sent together with the device fields so the server can tie this device to an existing
     * session.
     */
    @SerializedName("sessionToken")
    public String sessionToken;

    @SerializedName("deviceCode")
    public String deviceCode;

    @SerializedName("imei")
    public String imei;

    @SerializedName("language")
    public String language;

    @SerializedName("pushToken")
    public String pushToken;

    @SerializedName("osVersion")
    public String osVersion;

    @SerializedName("softwareVersion")
    public String softwareVersion;

    @SerializedName("platform")
    public String platform;
}
