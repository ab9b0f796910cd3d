/*
 * Every field is a boxed Long, including the event counters that RentalSummaryModel keeps as
 * Integers. Neither duration nor idling states a unit in the code.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One trip of a rental and how it was driven.
 */
public class TripModel implements Serializable {
    @SerializedName("duration")
    public Long duration;
    @SerializedName("idling")
    public Long idling;
    @SerializedName("brakeCount")
    public Long brakeCount;
    @SerializedName("accExCount")
    public Long accExCount;
    @SerializedName("corneringExCount")
    public Long corneringExCount;
    @SerializedName("speedExCount")
    public Long speedExCount;
}
