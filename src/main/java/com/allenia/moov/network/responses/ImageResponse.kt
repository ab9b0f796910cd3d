package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as k72

/**
 * Nested items default to empty instances, so callers never see null even when the server omits
 * them.
 */
data class ImageResponse(
    @k72("id") var id: String = "",
    @k72("created_at") var createdAt: String = "",
    @k72("label") var label: String = "",
    @k72("file") var file: String = "",
    @k72("image_type") var imageType: String = "",
    @k72("vehicle_damage") var vehicleDamage: VehicleImageItem = VehicleImageItem(),
    @k72("vehicle_cleaning") var vehicleCleaning: VehicleImageItem = VehicleImageItem()
) {

    /**
     * Strings default to empty and isRepaired to false, which an absent record cannot be told
     * apart from.
     */
    data class VehicleImageItem(
        @k72("description") var description: String = "",
        @k72("is_repaired") var isRepaired: Boolean = false,
        @k72("repaired_at") var repairedAt: String = "",
        @k72("source_type") var sourceType: String = ""
    )
}
