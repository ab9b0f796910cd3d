package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName value is the wire key; type is the display label, so changing a label does not
 * change parsing.
 */
enum class VehicleType(val type: String) {
    @SerializedName("CAR")
    CAR("Car"),

    @SerializedName("STATION")
    STATION("Petrol Station"),

    @SerializedName("PARK")
    PARK("Park"),

    @SerializedName("CAR_WASH")
    CAR_WASH("Car Wash"),

    @SerializedName("CHARGE_STATION")
    CHARGE_STATION("Charge Station")
}
