/*
 * Single-token body for validatePostOAuth.
 */
package com.garrevo.common.api.userManagement.oauth.requests;

import com.google.gson.annotations.SerializedName;

public class OAuthTokenCheckRequest {

    @SerializedName("token")
    public String token;
}
