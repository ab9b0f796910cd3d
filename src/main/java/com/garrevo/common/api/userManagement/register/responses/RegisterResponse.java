/*
 * Gson fills this from the registration answer, and the result field comes from the base class.
 * Any key missing from the JSON leaves its field null, so check result before reading otpToken or
 * data.
 */
package com.garrevo.common.api.userManagement.register.responses;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.BaseResponse;

/**
 * Answer of a registration. result is "OK" with the new session in data, or "OK_SMS_OTP" with the
 * otpToken the one-time code is checked against.
 */
public class RegisterResponse extends BaseResponse {

    @SerializedName("otpToken")
    public String otpToken;

    @SerializedName("data")
    public Data data;

    /** The registered user and the session token. */
    public static class Data {
        @SerializedName("token")
        public String token;
        @SerializedName("name")
        public String name;
        @SerializedName("surname")
        public String surname;
        /**
         * Comes from the server as sent; it is not built here from name and surname.
         */
        @SerializedName("fullName")
        public String fullName;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("email")
        public String email;
    }
}
