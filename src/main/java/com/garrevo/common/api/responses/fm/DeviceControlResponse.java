/*
 * Gson fills the status, message and error strings of a device control reply from JSON.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class DeviceControlResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("error")
    public String error;
}
