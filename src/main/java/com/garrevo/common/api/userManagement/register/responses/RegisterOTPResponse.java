/*
 * Registration reply whose otpToken goes into RegisterOTPRequest.
 */
package com.garrevo.common.api.userManagement.register.responses;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.BaseResponse;

public class RegisterOTPResponse extends BaseResponse {

    @SerializedName("otpToken")
    public String otpToken;

}
