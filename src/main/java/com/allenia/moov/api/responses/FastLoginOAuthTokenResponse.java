/*
 * OAuth token reply mapped from snake_case keys into camelCase fields. expires_in is kept as a
 * string, so callers must parse it before any time arithmetic.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastLoginOAuthTokenResponse implements Serializable{

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("id_token")
    public String idToken;
    @SerializedName("expires_in")
    public String expiresIn;
    @SerializedName("scope")
    public String scope;
    @SerializedName("token_type")
    public String tokenType;

}
