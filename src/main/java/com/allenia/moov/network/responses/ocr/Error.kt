package com.allenia.moov.network.responses.ocr

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Both fields default to null, so an error lacking code or message still builds.
 */
data class Error(

        @LookupName("code")
        private var code: Int?=null,

        @LookupName("message")
        private var message: String? = null
)
