/*
 * Carries an optional list of address matches under the JSON key address_list. Each match has a
 * title, subtitle, full address and region events, all nullable.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class SearchAddressResponse(
    @SerializedName("data")
    var `data`: Data?,
) {
    data class Data(
        @SerializedName("address_list")
        var list: List<AddressListItem>?,
    )

    data class AddressListItem(
        @SerializedName("title")
        var title: String?,
        @SerializedName("subtitle")
        var subtitle: String?,
        @SerializedName("address")
        var address: String?,
        @SerializedName("events")
        var events: SearchAddressEvents?,
    )
}
