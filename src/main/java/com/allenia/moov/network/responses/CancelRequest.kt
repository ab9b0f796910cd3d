package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as k72

/**
 * Request body; a null description is still a valid value for the field.
 */
data class CancelRequest(
    @field:k72("cancel_description")
    private val cancelDescription: String?

)
