/*
 * Gson reads just one messageRef string from this JSON reply.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class DeviceControlUpdateResponse {

    @SerializedName("messageRef")
    public String messageRef;
}
