/*
 * Reply to oauthOTPFlow; accountId is primitive, so it reads 0 when the reply omits it.
 */
package com.garrevo.common.api.userManagement.oauth.responses;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.BaseResponse;

public class OAuthOTPResponse extends BaseResponse {

    @SerializedName("otpToken")
    public String otpToken;

    @SerializedName("accountId")
    public long accountId;

    @SerializedName("data")
    public OAuthTokenResponse data;

    @SerializedName("scopes")
    public String[] scopes;

}
