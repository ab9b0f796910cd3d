package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Type is nullable, so a missing type key maps to null.
 */
data class DialogDataResponse(
    @LookupName("type") var type: DialogType?,
    @LookupName("title") var title: String?,
    @LookupName("description") var description: String?,
    @LookupName("button_text") var buttonText: String?,
    @LookupName("cancel_button_text") var cancelButtonText: String?,
    @LookupName("image_url") var image_url: String?,
) {
    /**
     * Each constant is matched by its lowercase wire name from the annotation, not by the
     * constant's own name.
     */
    enum class DialogType {
        @LookupName("pass") PASS,
        @LookupName("info") INFO,
        @LookupName("warning") WARNING,
    }
}
