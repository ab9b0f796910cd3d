/*
 * Gson request body that registers a token string for a user identity on a named platform.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {
    @SerializedName("userIdentity")
    public String userIdentity;

    @SerializedName("platform")
    public String platform;

    @SerializedName("token")
    public String token;

}
