package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Wrapper whose result may be absent; callers must handle a null result.
 */
data class ApiResult(

    @LookupName("result")
    var result: Result?

) {
    /**
     * Result key errorCode is camelCase here, unlike error_code in ApiError.
     */
    data class Result(

        @LookupName("detail")
        private var detail: String?,

        @LookupName("errorCode")
        private var errorCode: String?,

        @LookupName("name")
        var name: String?,

        @LookupName("popup")
        var popup: Popup?

    )

    /**
     * Popup shown from a result; type, icon and negative button are private and not read outside.
     */
    data class Popup(

        @LookupName("type")
        private var type: String?,

        @LookupName("title")
        var title: String?,

        @LookupName("iconUrl")
        private var iconUrl: String?,

        @LookupName("message")
        var message: String?,

        @LookupName("positiveButton")
        var positiveButton: Button?,

        @LookupName("negativeButton")
        private var negativeButton: Button?
    )

    data class Button(

        @LookupName("text")
        var text: String?
    )
}
