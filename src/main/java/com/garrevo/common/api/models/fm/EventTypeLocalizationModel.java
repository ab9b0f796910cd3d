/*
 * Gson model that maps an event type identity to its en_US and tr_TR display texts.
 */
package com.garrevo.common.api.models.fm;

import com.google.gson.annotations.SerializedName;

public class EventTypeLocalizationModel {

    @SerializedName("identity")
    public String identity;

    @SerializedName("en_US")
    public String en_US;

    @SerializedName("tr_TR")
    public String tr_TR;
}
