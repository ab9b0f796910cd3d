/*
 * Gson model for a response with a mailSuccess flag; a missing field reads as false.
 */
package com.garrevo.common.api.models;

import com.google.gson.annotations.SerializedName;

public class DemontageResponse {

    @SerializedName("mailSuccess")
    public boolean mailSuccess;

}
