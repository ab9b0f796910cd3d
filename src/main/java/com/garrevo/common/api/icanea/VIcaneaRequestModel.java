/*
 * Gson serialises these fields with their names kept as JSON keys. Every value, numbers included,
 * is sent as a string, and a field left null is left out of the JSON by Gson's default.
 */
package com.garrevo.common.api.icanea;

import com.google.gson.annotations.SerializedName;

/**
 * One vehicle message of the Icanea tracking service: its kind (ignition on/off, periodic), the
 * position, speed and heading, and when it was taken.
 */
public class VIcaneaRequestModel {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("speed")
    public String speed;
    @SerializedName("direction")
    public String direction;
    @SerializedName("date")
    public String date;
    @SerializedName("time")
    public String time;
}
