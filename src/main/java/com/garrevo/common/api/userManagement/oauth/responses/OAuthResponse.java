/*
 * Gson-mapped reply of oauthFlow and oauthValidateOTPFlow, exposing its session token through
 * ISessionResponse.
 */
package com.garrevo.common.api.userManagement.oauth.responses;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.responses.interfaces.ISessionResponse;
import com.garrevo.common.api.userManagement.BaseResponse;

import java.io.Serializable;

/**
 * Serializable so it can travel in Bundles or Intents. Every field type must stay serializable.
 */
public class OAuthResponse extends BaseResponse implements ISessionResponse, Serializable {

    @SerializedName("sessionToken")
    public String sessionToken;

    @SerializedName("otpToken")
    public String otpToken;

    @SerializedName("accountId")
    public long accountId;

    @SerializedName("data")
    public OAuthTokenResponse data;

    @SerializedName("scopes")
    public String[] scopes;

    /**
     * Returns the top-level sessionToken, not data.token, so callers holding only an
     * ISessionResponse, such as VDashboardFragment.session, read it without knowing this class;
     * null if the reply lacked it.
     */
    @Override
    public String getToken() {
        return sessionToken;
    }
}
