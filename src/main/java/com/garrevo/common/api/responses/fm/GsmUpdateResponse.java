/*
 * Gson fills a status, a message and a systemId, which is held as a double.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class GsmUpdateResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;

    @SerializedName("systemId")
    public double systemId;

}
