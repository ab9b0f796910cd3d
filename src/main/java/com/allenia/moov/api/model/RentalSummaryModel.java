/*
 * Counters are boxed Integers, distance is a Double in km and duration a Long in minutes, each
 * null when absent; firstRentalDate stays a string.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Totals of all rentals of the user and how they drove.
 */
public class RentalSummaryModel implements Serializable {
    @SerializedName("rentalCount")
    public Integer rentalCount;
    @SerializedName("firstRentalDate")
    public String firstRentalDate;
    @SerializedName("totalDistanceInKm")
    public Double totalDistanceInKm;
    @SerializedName("totalDurationInMinutes")
    public Long totalDurationInMinutes;
    @SerializedName("brakeCount")
    public Integer brakeCount;
    @SerializedName("accExCount")
    public Integer accExCount;
    @SerializedName("corneringExCount")
    public Integer corneringExCount;
    @SerializedName("speedExCount")
    public Integer speedExCount;
    /**
     * The body-type breakdown arrives as a list of BodyTypeInfo; nothing here checks its counts
     * against rentalCount.
     */
    @SerializedName("bodyTypeInfoList")
    public List<BodyTypeInfo> bodyTypeInfoList;
}
