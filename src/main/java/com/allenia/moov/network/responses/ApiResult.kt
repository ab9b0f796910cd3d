/*
 * Gson model of a wrapper whose result may carry a name and a popup with a title, a message and
 * buttons. Gson fills private fields through reflection even though callers cannot read them.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class ApiResult(

    @SerializedName("result")
    var result: Result?

) {
    data class Result(

        @SerializedName("detail")
        private var detail: String?,

        @SerializedName("errorCode")
        private var errorCode: String?,

        @SerializedName("name")
        var name: String?,

        @SerializedName("popup")
        var popup: Popup?

    )

    /**
     * Only title, message and positiveButton are public. type, iconUrl and negativeButton are
     * parsed but cannot be read from outside the class.
     */
    data class Popup(

        @SerializedName("type")
        private var type: String?,

        @SerializedName("title")
        var title: String?,

        @SerializedName("iconUrl")
        private var iconUrl: String?,

        @SerializedName("message")
        var message: String?,

        @SerializedName("positiveButton")
        var positiveButton: Button?,

        @SerializedName("negativeButton")
        private var negativeButton: Button?
    )

    data class Button(

        @SerializedName("text")
        var text: String?
    )
}
