package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The data list is not nullable, so a response lacking it cannot map; code alone may be null.
 */
data class CountryResponse(
    @LookupName("data") var data: List<Item>,
) {
    data class Item(
        @LookupName("code") var code: String?,
        @LookupName("id") var id: Int,
        @LookupName("name") var name: String,
    )
}
