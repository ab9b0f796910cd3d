/*
 * Wraps the country list under the JSON key data; each Item pairs a numeric id with a name and an
 * optional code.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("data") var data: List<Item>,
) {
    data class Item(
        @SerializedName("code") var code: String?,
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String,
    )
}
