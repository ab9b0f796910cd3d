package com.allenia.moov.network.responses

import com.allenia.moov.data.BodyType
import com.google.gson.annotations.SerializedName

/**
 * Data class for filter selection
 */
data class FilterRequest(
    @SerializedName("filterFuelLevel")
    val filterFuelLevel: Int? = 5,
    @SerializedName("gearType")
    val gearType: List<SearchResponse.Hit.GearType>? = listOf(),
    @SerializedName("bodyType")
    val bodyType: List<BodyType>? = listOf(),
    @SerializedName("isFilterSet")
    val isFilterSet : Boolean? = false
)
