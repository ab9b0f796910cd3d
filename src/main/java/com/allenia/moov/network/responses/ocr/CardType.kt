package com.allenia.moov.network.responses.ocr

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Each constant binds to the exact string in its LookupName, so renaming a constant alone keeps
 * the mapping.
 */
enum class CardType{
    @LookupName("NEW_DRIVER_LICENSE")
    NEW_DRIVER_LICENSE,
    @LookupName("OLD_DRIVER_LICENSE")
    OLD_DRIVER_LICENSE,
    @LookupName("UNKNOWN_CARD_TYPE")
    UNKNOWN_CARD_TYPE
}
