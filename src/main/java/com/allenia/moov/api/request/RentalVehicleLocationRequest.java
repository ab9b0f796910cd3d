/*
 * Body asking for a rental's vehicle location by its rental id.
 */
package com.allenia.moov.api.request;

import com.google.gson.annotations.SerializedName;

public class RentalVehicleLocationRequest {
    @SerializedName("rentalId")
    public long rentalId;

}
