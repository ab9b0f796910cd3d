/*
 * Carries one error's code and message; Gson leaves either null when absent.
 */
package com.allenia.moov.network.responses.ocr

import com.google.gson.annotations.SerializedName

data class Error(

        @SerializedName("code")
        private var code: Int?=null,

        @SerializedName("message")
        private var message: String? = null
)
