/*
 * Gson body holding a nullable cancel_description string for a cancel call.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class CancelRequest(
    @field:SerializedName("cancel_description")
    private val cancelDescription: String?

)
