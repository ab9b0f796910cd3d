package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only damage is public; location and cleaning are private to this class.
 */
data class VehicleImageResponse(
    @LookupName("location")
    private val location: ArrayList<ImageResponse>,
    @LookupName("damage")
    val damage: ArrayList<ImageResponse>,
    @LookupName("cleaning")
    private val cleaning: ArrayList<ImageResponse>
)
