/*
 * Describes a server-sent dialog: its kind, title, description, button labels and image URL, all
 * nullable.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class DialogDataResponse(
    @SerializedName("type") var type: DialogType?,
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("button_text") var buttonText: String?,
    @SerializedName("cancel_button_text") var cancelButtonText: String?,
    @SerializedName("image_url") var image_url: String?,
) {
    /**
     * Gson matches the lowercase JSON strings to these constants; any other string leaves type
     * null.
     */
    enum class DialogType {
        @SerializedName("pass") PASS,
        @SerializedName("info") INFO,
        @SerializedName("warning") WARNING,
    }
}
