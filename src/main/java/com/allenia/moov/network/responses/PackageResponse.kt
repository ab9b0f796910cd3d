package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null rather than
 * failing the parse. Each amount comes as both a Double and a display string; packageName is
 * private and not read here.
 */
data class PackageResponse(
    @LookupName("package_name") private val packageName: String?,
    @LookupName("package_title") val packageTitle: String?,
    @LookupName("price") val price: Double?,
    @LookupName("price_str") val priceStr: String?,
    @LookupName("selling_price") val sellingPrice: Double?,
    @LookupName("selling_price_str") val sellingPriceStr: String?,
    @LookupName("extra_distance_price") val extraDistancePrice: Double?,
    @LookupName("extra_distance_price_str") val extraDistancePriceStr: String?,
    @LookupName("selling_extra_distance_price") val sellingExtraDistancePrice: Double?,
    @LookupName("selling_extra_distance_price_str") val sellingExtraDistancePriceStr: String?,
    @LookupName("free_distance") val freeDistance: Double?
)
