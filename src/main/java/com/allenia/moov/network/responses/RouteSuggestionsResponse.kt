/*
 * Describes the route suggestion reply, whose optional data holds an alert, a bottom sheet, a
 * popup and event flags. Every field is nullable, so any key missing from the JSON stays null.
 * Each nested class is Serializable, so it can be written with Java serialization.
 */
package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RouteSuggestionsResponse(
    @SerializedName("data")
    var data: Data?,
) {

    data class Data(
        @SerializedName("alert")
        var alert: Alert?,
        @SerializedName("bottom_sheet")
        var bottomSheet: Alert?,
        @SerializedName("popup")
        var popup: ApiResult.Popup?,
        @SerializedName("events")
        var events: Events?,
    ) : Serializable

    data class Events(
        @SerializedName("inside_dropzone")
        var insideDropzone: Boolean?, //Harita merkezinin dropize icinde olup olmadigini gosterir
    ) : Serializable

    /**
     * Alert holds a title, icon, info text and button label, plus optional rows that each have
     * text and an icon.
     */
    data class Alert(
        @SerializedName("title")
        var title: String?,
        @SerializedName("icon_url")
        var iconUrl: String?,
        @SerializedName("info")
        var info: String?,
        @SerializedName("button_text")
        var buttonText: String?,
        @SerializedName("items")
        var items: List<Items>?,
    ) : Serializable

    data class Items(
        @SerializedName("content")
        var content: String?,
        @SerializedName("icon_url")
        var iconUrl: String?,
    ) : Serializable
}
