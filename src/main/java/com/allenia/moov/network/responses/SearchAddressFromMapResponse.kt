package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

data class SearchAddressFromMapResponse(
    @LookupName("data")
    var `data`: Data?,
) {
    /**
     * Every field is nullable; a reply may carry only a popup and no address.
     */
    data class Data(
        @LookupName("address")
        var address: String?,
        @LookupName("pin_label")
        var pinLabel: String?,
        @LookupName("popup")
        var popup: ApiResult.Popup?,
        @LookupName("events")
        var events: SearchAddressEvents?,
    )
}
