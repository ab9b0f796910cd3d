/*
 * Gson fills a message, an error string and a messageReference from the JSON reply.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class SetKmToVehicleResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("error")
    public String error;

    @SerializedName("messageReference")
    public String messageReference;
}
