package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so the server may omit any part of the reply.
 */
data class RouteSuggestionsResponse(
    @LookupName("data")
    var data: Data?,
) {

    /**
     * Serializable lets Data and its nested types be passed whole between screens, so every nested
     * type must stay Serializable.
     */
    data class Data(
        @LookupName("alert")
        var alert: Alert?,
        @LookupName("bottom_sheet")
        var bottomSheet: Alert?,
        @LookupName("popup")
        var popup: ApiResult.Popup?,
        @LookupName("events")
        var events: Events?,
    ) : Serializable

    /**
     * Null means the server gave no dropzone answer, which is not the same as false.
     */
    data class Events(
        @LookupName("inside_dropzone")
        var insideDropzone: Boolean?, //Harita merkezinin dropize icinde olup olmadigini gosterir
    ) : Serializable

    /**
     * One shape serves both the alert and the bottom sheet.
     */
    data class Alert(
        @LookupName("title")
        var title: String?,
        @LookupName("icon_url")
        var iconUrl: String?,
        @LookupName("info")
        var info: String?,
        @LookupName("button_text")
        var buttonText: String?,
        @LookupName("items")
        var items: List<Items>?,
    ) : Serializable

    data class Items(
        @LookupName("content")
        var content: String?,
        @LookupName("icon_url")
        var iconUrl: String?,
    ) : Serializable
}
