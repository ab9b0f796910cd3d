/*
 * Request body for a vehicle search that asks by default for active vehicles of type CAR only.
 * Callers must always pass location, size and screenSource, although the last two may be null.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class SearchRequest (
    @SerializedName("is_active")
    val active: Boolean = true,
    @SerializedName("status")
    val status: List<String> = listOf("active"),
    @SerializedName("vehicle_types")
    val vehicleTypes: List<VehicleType> = listOf(VehicleType.CAR),
    @SerializedName("pin_location")
    val location: Location,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("screen_source")
    val screenSource: String?,
)
