package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Shared by map-pin and text address searches, so changes affect both responses.
 */
data class SearchAddressEvents(
    @LookupName("province")
    var province: String?,
    @LookupName("area")
    var area: String?,
    @LookupName("district")
    var district: String?,
)
