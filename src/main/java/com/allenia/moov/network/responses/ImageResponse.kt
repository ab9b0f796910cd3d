/*
 * Describes one image record as Gson parses it, with id, label, file and type strings and two
 * nested blocks for damage and cleaning details.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("id") var id: String = "",
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("label") var label: String = "",
    @SerializedName("file") var file: String = "",
    @SerializedName("image_type") var imageType: String = "",
    @SerializedName("vehicle_damage") var vehicleDamage: VehicleImageItem = VehicleImageItem(),
    @SerializedName("vehicle_cleaning") var vehicleCleaning: VehicleImageItem = VehicleImageItem()
) {

    /**
     * Both vehicle_damage and vehicle_cleaning use this type, and its defaults are empty strings
     * and false, so an absent block reads as unrepaired with no description.
     */
    data class VehicleImageItem(
        @SerializedName("description") var description: String = "",
        @SerializedName("is_repaired") var isRepaired: Boolean = false,
        @SerializedName("repaired_at") var repairedAt: String = "",
        @SerializedName("source_type") var sourceType: String = ""
    )
}
