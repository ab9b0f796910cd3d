/*
 * Gson fills an SMS channel's identity and its int systemId from SmsChannel$ keys.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class SmsResponse {

    @SerializedName("SmsChannel$identity")
    public String identity;

    @SerializedName("SmsChannel$systemId")
    public int systemId;

}
