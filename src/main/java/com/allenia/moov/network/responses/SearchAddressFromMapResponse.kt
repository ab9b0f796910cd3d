/*
 * Wraps one address result with an optional address, pin label, popup and region events. Keys
 * missing from the JSON leave the matching field null.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class SearchAddressFromMapResponse(
    @SerializedName("data")
    var `data`: Data?,
) {
    data class Data(
        @SerializedName("address")
        var address: String?,
        @SerializedName("pin_label")
        var pinLabel: String?,
        @SerializedName("popup")
        var popup: ApiResult.Popup?,
        @SerializedName("events")
        var events: SearchAddressEvents?,
    )
}
