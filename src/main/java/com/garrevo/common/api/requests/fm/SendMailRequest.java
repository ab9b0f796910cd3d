/*
 * Gson request body for a mail about an asset, with coordinates, text, device and GSM identities,
 * extra info, model, year and calculated odometer. It shares most keys with SendFaultMailRequest
 * but has no reason, title, operation or old identities.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class SendMailRequest {

    @SerializedName("assetIdentity")
    public String assetIdentity;

    @SerializedName("opLatitude")
    public double opLatitude;

    @SerializedName("opLongitude")
    public double opLongitude;

    @SerializedName("emailText")
    public String emailText;

    @SerializedName("deviceIdentity")
    public String deviceIdentity;

    @SerializedName("gsmAccountIdentity")
    public String gsmAccountIdentity;

    @SerializedName("addInfoForEmail")
    public String addInfoForEmail;

    @SerializedName("model")
    public long model;

    @SerializedName("year")
    public long year;

    @SerializedName("calculatedOdometer")
    public double calculatedOdometer;

}
