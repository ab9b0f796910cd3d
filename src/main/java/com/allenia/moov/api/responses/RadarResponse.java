/*
 * Radar record with creation and expiry times as strings and the radar location model.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import com.allenia.moov.api.model.RadarLocation;

import java.io.Serializable;

public class RadarResponse implements Serializable {

    @SerializedName("creationTime")
   public String creationTime;
    @SerializedName("expireTime")
   public String expireTime;
    @SerializedName("radarLocation")
   public RadarLocation radarLocation;
}
