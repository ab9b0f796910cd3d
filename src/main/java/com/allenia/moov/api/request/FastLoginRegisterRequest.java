/*
 * Adds three Gson-mapped keys, sub, accessToken and username, to the fields inherited from the
 * shared registration request. Whatever the parent serializes is sent alongside them.
 */
package com.allenia.moov.api.request;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.register.requests.RegisterRequest;

public class FastLoginRegisterRequest extends RegisterRequest {
    @SerializedName("sub")
    public String sub;
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("username")
    public String username;
}
