package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The LookupName value is the wire key; type is the display label, so changing a label does not
 * change parsing.
 */
enum class VehicleType(val type: String) {
    @LookupName("CAR")
    CAR("Car"),

    @LookupName("STATION")
    STATION("Petrol Station"),

    @LookupName("PARK")
    PARK("Park"),

    @LookupName("CAR_WASH")
    CAR_WASH("Car Wash"),

    @LookupName("CHARGE_STATION")
    CHARGE_STATION("Charge Station")
}
