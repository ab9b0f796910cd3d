/*
 * Models the OCR reply Gson fills: request id, card type, timestamp, errors, and Results holding
 * recognized fields.
 */
package com.allenia.moov.network.responses.ocr

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * A cardType string matching no CardType name is read as null.
 */
data class OcrResponse(
        @SerializedName("requestId")
        private var requestId: String? = "",

        @SerializedName("cardType")
        private var cardType: CardType?=null,

        @SerializedName("results")
        var results: Results? = Results(),

        @SerializedName("timestamp")
        private var timestamp: String? = "",

        @SerializedName("errors")
        private var errors: ArrayList<Error?> = arrayListOf()
)
