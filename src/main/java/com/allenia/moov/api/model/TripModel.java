package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One trip of a rental and how it was driven.
 */
public class TripModel implements Serializable {
    @SerializedName("duration")
    public String duration;
    @SerializedName("idling")
    public String idling;
    @SerializedName("brakeCount")
    public Integer brakeCount;
    @SerializedName("accExCount")
    public Integer accExCount;
    @SerializedName("corneringExCount")
    public Integer corneringExCount;
    @SerializedName("speedExCount")
    public Integer speedExCount;
}
