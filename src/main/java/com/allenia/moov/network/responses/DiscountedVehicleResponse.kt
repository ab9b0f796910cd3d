/*
 * Gson maps the "data" key to a flat list of strings.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class DiscountedVehicleResponse(
        @SerializedName("data")
        private val data: List<String>) {
}
