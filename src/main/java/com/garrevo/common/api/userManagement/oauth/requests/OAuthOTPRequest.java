/*
 * Request for oauthValidateOTPFlow, carrying the received otpToken, the entered otp and the device
 * description.
 */
package com.garrevo.common.api.userManagement.oauth.requests;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.BaseRequest;

public class OAuthOTPRequest extends BaseRequest {

    @SerializedName("otpToken")
    public String otpToken;

    @SerializedName("otp")
    public String otp;

    @SerializedName("device")
    public OAuthDeviceRequest device;

}
