/*
 * Gson request body for creating an asset: naming, the opLatitude/opLongitude pair, model
 * reference and year, fuel and engine data, device and GSM bindings, guarantee dates, odometer and
 * driver-state options, and two tank sizes. It is Serializable, so an instance can be kept or
 * passed as a serialized object. All numeric and boolean fields are primitives, so any left unset
 * are sent as 0 or false rather than left out.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateAssetRequest implements Serializable {

    @SerializedName("identity")
    public String identity;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("opLatitude")
    public double opLatitude;

    @SerializedName("opLongitude")
    public double opLongitude;

    @SerializedName("addInfoForEmail")
    public String addInfoForEmail;

    /**
     * model is a numeric long reference, not a name.
     */
    @SerializedName("model")
    public long model;

    @SerializedName("year")
    public int year;

    @SerializedName("fuelType")
    public String fuelType;

    @SerializedName("engineCapacity")
    public int engineCapacity;

    @SerializedName("fuelConsumptionFactor")
    public int fuelConsumptionFactor;

    @SerializedName("secondTankSize")
    public int secondTankSize;

    @SerializedName("deviceBindings")
    public String[] deviceBindings;

    @SerializedName("gsmAccountIdentity")
    public String gsmAccountIdentity;

    /**
     * Guarantee dates are ints, so they are sent as plain JSON numbers, not date strings.
     */
    @SerializedName("guaranteeStartDate")
    public int guaranteeStartDate;

    @SerializedName("guaranteeEndDate")
    public int guaranteeEndDate;

    @SerializedName("useOdometerType")
    public String useOdometerType;

    @SerializedName("calculatedOdometer")
    public double calculatedOdometer;

    @SerializedName("odometerFromDistTravel")
    public boolean odometerFromDistTravel;

    @SerializedName("driverStateFromRpm")
    public boolean driverStateFromRpm;

    @SerializedName("discardGpsSpeedLimit")
    public boolean discardGpsSpeedLimit;

    @SerializedName("driverStateType")
    public String driverStateType;

    @SerializedName("firstTankSize")
    public int firstTankSize;

    @SerializedName("type")
    public String type;
}
