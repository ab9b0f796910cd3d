/*
 * Immutable Gson model of a vehicle. vehicleId is the only non-nullable field, while brand, model,
 * image and base price may be absent.
 */
package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName

data class AnalyticVehicle(
    @SerializedName("vehicle_id")
    val vehicleId: String,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("vehicle_model")
    val vehicleModel: String?,
    @SerializedName("vehicle_image")
    val vehicleImage: String?,
    @SerializedName("base_price")
    val basePrice: Double?
)
