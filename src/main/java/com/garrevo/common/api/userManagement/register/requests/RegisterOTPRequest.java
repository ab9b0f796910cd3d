/*
 * Request that carries the otpToken from RegisterOTPResponse with the otp the user entered.
 */
package com.garrevo.common.api.userManagement.register.requests;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.BaseRequest;

public class RegisterOTPRequest extends BaseRequest {

    @SerializedName("otpToken")
    public String otpToken;

    @SerializedName("otp")
    public String otp;

}
