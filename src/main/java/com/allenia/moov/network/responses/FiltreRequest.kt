/*
 * Gson-mapped search filter that carries a fuel level, gear and body type lists, and a flag
 * marking the filter as set.
 */
package com.allenia.moov.network.responses

import com.allenia.moov.data.BodyType

import com.google.gson.annotations.SerializedName

data class FiltreRequest(
    @SerializedName("filterFuelLevel")
    private var filterFuelLevel: Int?,

    @SerializedName("gearType")
    var gearType:List<SearchResponse.Hit.GearType>?,

    @SerializedName("bodyType")
    var bodyType:List<BodyType>?,
    @SerializedName("isFilterSet")
    var isFilterSet: Boolean?,

) {
    /**
     * No-argument default with fuel level 5, empty type lists and isFilterSet false.
     */
    constructor() : this(5, emptyList(), emptyList(), false)
}
