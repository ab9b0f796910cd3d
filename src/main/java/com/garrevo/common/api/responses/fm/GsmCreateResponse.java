/*
 * Gson reads a message and a systemId, which is typed as a double.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class GsmCreateResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("systemId")
    public double systemId;
}
