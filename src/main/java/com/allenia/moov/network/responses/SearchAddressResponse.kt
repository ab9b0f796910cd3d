package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

data class SearchAddressResponse(
    @LookupName("data")
    var `data`: Data?,
) {
    /**
     * The JSON key address_list maps to list; null differs from an empty result.
     */
    data class Data(
        @LookupName("address_list")
        var list: List<AddressListItem>?,
    )

    data class AddressListItem(
        @LookupName("title")
        var title: String?,
        @LookupName("subtitle")
        var subtitle: String?,
        @LookupName("address")
        var address: String?,
        @LookupName("events")
        var events: SearchAddressEvents?,
    )
}
