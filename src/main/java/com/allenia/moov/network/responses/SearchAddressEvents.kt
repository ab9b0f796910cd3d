/*
 * Nullable province, area and district names, shared by both address search responses here.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class SearchAddressEvents(
    @SerializedName("province")
    var province: String?,
    @SerializedName("area")
    var area: String?,
    @SerializedName("district")
    var district: String?,
)
