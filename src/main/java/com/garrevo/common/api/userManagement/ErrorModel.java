/*
 * Holds an error's code and message, both read by Gson as strings.
 */
package com.garrevo.common.api.userManagement;

import com.google.gson.annotations.SerializedName;

public class ErrorModel {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

}
