/*
 * Login reply with a result string, account id, scopes and session token at the top level. A
 * nested data object repeats the account id and scopes and adds the user's names, contact details,
 * token and validity time. The scope lists are typed as Object, so their elements come out as
 * whatever Gson builds for untyped JSON, such as strings or maps.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {
    @SerializedName("data")
    public Data data;
    @SerializedName("result")
    public String result;
    @SerializedName("accountId")
    public Integer accountId;
    @SerializedName("scopes")
    public List<Object> scopes = null;
    @SerializedName("sessionToken")
    public String sessionToken;

    /**
     * A non-static inner class; validUntil arrives as a string and is not parsed here.
     */
    public class Data {

        @SerializedName("username")
        public String username;
        @SerializedName("email")
        public String email;
        @SerializedName("validUntil")
        public String validUntil;
        @SerializedName("token")
        public String token;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("accountId")
        public Integer accountId;
        @SerializedName("scopes")
        public List<Object> scopes = null;
        @SerializedName("surname")
        public String surname;
        @SerializedName("fullName")
        public String fullName;
        @SerializedName("name")
        public String name;
        @SerializedName("applicationName")
        public String applicationName;
        @SerializedName("id")
        public Long id;

    }
}
