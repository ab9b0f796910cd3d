package com.allenia.moov.network.responses.ocr

import com.google.gson.annotations.SerializedName

/**
 * Each constant binds to the exact string in its SerializedName, so renaming a constant alone keeps
 * the mapping.
 */
enum class CardType{
    @SerializedName("NEW_DRIVER_LICENSE")
    NEW_DRIVER_LICENSE,
    @SerializedName("OLD_DRIVER_LICENSE")
    OLD_DRIVER_LICENSE,
    @SerializedName("UNKNOWN_CARD_TYPE")
    UNKNOWN_CARD_TYPE
}
