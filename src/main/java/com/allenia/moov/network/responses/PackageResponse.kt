/*
 * Carries one package's pricing as Gson parses it: title, base and selling price, extra-distance
 * prices and free distance, each amount given both as a number and as a display string.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class PackageResponse(
    @SerializedName("package_name") private val packageName: String?,
    @SerializedName("package_title") val packageTitle: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("price_str") val priceStr: String?,
    @SerializedName("selling_price") val sellingPrice: Double?,
    @SerializedName("selling_price_str") val sellingPriceStr: String?,
    @SerializedName("extra_distance_price") val extraDistancePrice: Double?,
    @SerializedName("extra_distance_price_str") val extraDistancePriceStr: String?,
    @SerializedName("selling_extra_distance_price") val sellingExtraDistancePrice: Double?,
    @SerializedName("selling_extra_distance_price_str") val sellingExtraDistancePriceStr: String?,
    @SerializedName("free_distance") val freeDistance: Double?
)
