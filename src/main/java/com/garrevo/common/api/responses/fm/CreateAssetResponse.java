/*
 * Holds a systemId, an error string and a mailStatus flag that Gson parses from the JSON reply.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class CreateAssetResponse {

    @SerializedName("systemId")
    public long systemId;

    @SerializedName("error")
    public String error;

    @SerializedName("mailStatus")
    public boolean mailStatus;
}
