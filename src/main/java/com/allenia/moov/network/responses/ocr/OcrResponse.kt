package com.allenia.moov.network.responses.ocr

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only results is public. It defaults to an empty Results and errors to an empty list, yet an
 * explicit null can still set results.
 */
data class OcrResponse(
        @LookupName("requestId")
        private var requestId: String? = "",

        @LookupName("cardType")
        private var cardType: CardType?=null,

        @LookupName("results")
        var results: Results? = Results(),

        @LookupName("timestamp")
        private var timestamp: String? = "",

        @LookupName("errors")
        private var errors: ArrayList<Error?> = arrayListOf()
)
