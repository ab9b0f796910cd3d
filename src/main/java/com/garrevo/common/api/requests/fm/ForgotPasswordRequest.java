/*
 * Gson request body with a username and a url string.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("username")
    public String username;

    @SerializedName("url")
    public String url;

}
