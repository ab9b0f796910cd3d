/*
 * Gson request body for a fault mail about an asset: reason, title, text and extra info, an
 * operation string, old and current device and GSM identities, coordinates, model, year and
 * calculated odometer.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class SendFaultMailRequest {

    @SerializedName("assetIdentity")
    public String assetIdentity;

    @SerializedName("opReason")
    public String opReason;

    @SerializedName("mailTitle")
    public String mailTitle;

    @SerializedName("emailText")
    public String emailText;

    @SerializedName("addInfo")
    public String addInfo;

    @SerializedName("operation")
    public String operation;

    @SerializedName("oldGsmIdentity")
    public String oldGsmIdentity;

    @SerializedName("oldDeviceIdentity")
    public String oldDeviceIdentity;

    @SerializedName("opLatitude")
    public double opLatitude;

    @SerializedName("opLongitude")
    public double opLongitude;

    @SerializedName("deviceIdentity")
    public String deviceIdentity;

    @SerializedName("gsmAccountIdentity")
    public String gsmAccountIdentity;

    /**
     * model and year are longs here, while CreateAssetRequest sends year as an int; both go out as
     * JSON numbers.
     */
    @SerializedName("model")
    public long model;

    @SerializedName("year")
    public long year;

    @SerializedName("calculatedOdometer")
    public double calculatedOdometer;

}
