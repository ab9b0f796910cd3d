/*
 * Gson request body that pairs a new password with a securityToken string.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("newPassword")
    public String newPassword;

    @SerializedName("securityToken")
    public String securityToken;

}
