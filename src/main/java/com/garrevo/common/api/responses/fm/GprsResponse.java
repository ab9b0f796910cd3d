/*
 * Gson fills a GPRS channel's identity and systemId, with systemId held as an int rather than a
 * long.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class GprsResponse {

    @SerializedName("GprsChannel$identity")
    public String identity;

    @SerializedName("GprsChannel$systemId")
    public int systemId;

}
