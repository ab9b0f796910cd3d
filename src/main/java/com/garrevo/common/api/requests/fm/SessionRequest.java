/*
 * Gson request body for opening a session from a username, password and accIdentity.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class SessionRequest {

    @SerializedName("password")
    public String password;

    @SerializedName("accIdentity")
    public String accIdentity;

    @SerializedName("username")
    public String username;

}
