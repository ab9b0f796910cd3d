/*
 * Nested data of both OAuth replies; it must be Serializable because OAuthResponse travels in
 * Bundles.
 */
package com.garrevo.common.api.userManagement.oauth.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OAuthTokenResponse implements Serializable {

    @SerializedName("accountId")
    public long accountId;

    /**
     * A boxed Integer, so it stays null when the reply sends no OTP lifetime.
     */
    @SerializedName("otpValidSeconds")
    public Integer otpValidSeconds;

    @SerializedName("scopes")
    public String[] scopes;

    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("validUntil")
    public String validUntil;

    @SerializedName("token")
    public String token;

    @SerializedName("name")
    public String name;

    @SerializedName("surname")
    public String surname;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("email")
    public String email;


    @SerializedName("applicationName")
    public String applicationName;

}
