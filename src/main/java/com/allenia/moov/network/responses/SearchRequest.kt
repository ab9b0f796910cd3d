package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only location must be given; the defaults ask for active cars, and a null size or screenSource
 * is still serialized unless the serializer drops nulls.
 */
data class SearchRequest (
    @LookupName("is_active")
    val active: Boolean = true,
    @LookupName("status")
    val status: List<String> = listOf("active"),
    @LookupName("vehicle_types")
    val vehicleTypes: List<VehicleType> = listOf(VehicleType.CAR),
    @LookupName("pin_location")
    val location: Location,
    @LookupName("size")
    val size: Int?,
    @LookupName("screen_source")
    val screenSource: String?,
)
