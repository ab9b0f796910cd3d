/*
 * Gson fills a GSM account record from GsmAccount$ keys: provider, state, identity and a long
 * systemId.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class GsmResponse {

    @SerializedName("GsmAccount$provider")
    public String provider;
    @SerializedName("GsmAccount$state")
    public String state;
    @SerializedName("GsmAccount$identity")
    public String identity;
    @SerializedName("GsmAccount$systemId")
    public long systemId;

}
