/*
 * Gson model of an error body with a detail message, an error code and a re-invite prompt text.
 * Each stays null when its key is absent.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class ApiError(

    @SerializedName("detail")
    var detail: String? = null,

    @SerializedName("error_code")
    var errorCode: String? = null,

    @SerializedName("reinvite_prompt_text")
    var reinvitePromptText: String? = null

)
