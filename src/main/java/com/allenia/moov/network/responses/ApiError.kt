package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Error body from the API; every field may be missing, so all default to null.
 */
data class ApiError(

    @LookupName("detail")
    var detail: String? = null,

    @LookupName("error_code")
    var errorCode: String? = null,

    @LookupName("reinvite_prompt_text")
    var reinvitePromptText: String? = null

)
