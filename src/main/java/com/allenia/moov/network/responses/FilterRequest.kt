package com.allenia.moov.network.responses

import com.allenia.moov.data.BodyType
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Data class for filter selection
 */
data class FilterRequest(
    @LookupName("filterFuelLevel")
    val filterFuelLevel: Int? = 5,
    @LookupName("gearType")
    val gearType: List<SearchResponse.Hit.GearType>? = listOf(),
    @LookupName("bodyType")
    val bodyType: List<BodyType>? = listOf(),
    @LookupName("isFilterSet")
    val isFilterSet : Boolean? = false
)
