/*
 * Gson request body that describes the phone: device code, OS version, phone id, platform and
 * software version.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class MobileDeviceRequest {

    @SerializedName("mobileDeviceCode")
    public String mobileDeviceCode;

    /**
     * The Java field is mobileOSVersion but the JSON key is mobileOsVersion; only the annotation
     * decides what the server receives.
     */
    @SerializedName("mobileOsVersion")
    public String mobileOSVersion;

    @SerializedName("mobilePhoneId")
    public String mobilePhoneId;

    @SerializedName("mobilePlatform")
    public String mobilePlatform;

    @SerializedName("softwareVersion")
    public String softwareVersion;

}
