package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only vehicleId is required; the other attributes may be null.
 */
data class AnalyticVehicle(
    @LookupName("vehicle_id")
    val vehicleId: String,
    @LookupName("brand")
    val brand: String?,
    @LookupName("vehicle_model")
    val vehicleModel: String?,
    @LookupName("vehicle_image")
    val vehicleImage: String?,
    @LookupName("base_price")
    val basePrice: Double?
)
