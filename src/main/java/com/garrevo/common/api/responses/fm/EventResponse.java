/*
 * Gson fills one event entry with a value, an isGet flag, an identity and text under the en_US and
 * tr_TR keys.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class EventResponse {

    @SerializedName("value")
    public String value;

    @SerializedName("isGet")
    public boolean isGet;

    @SerializedName("en_US")
    public String en_US;

    @SerializedName("tr_TR")
    public String tr_TR;

    @SerializedName("identity")
    public String identity;
}
