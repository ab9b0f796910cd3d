/*
 * Groups a vehicle's images by kind, each list from its own JSON key; only damage is readable
 * outside.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class VehicleImageResponse(
    @SerializedName("location")
    private val location: ArrayList<ImageResponse>,
    @SerializedName("damage")
    val damage: ArrayList<ImageResponse>,
    @SerializedName("cleaning")
    private val cleaning: ArrayList<ImageResponse>
)
