/*
 * Gson fills these nullable fields from one JSON entry; absent keys stay null.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Untyped icon becomes a String, Double, map or list, per its JSON shape.
 */
data class ConditionalList(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("header")
    var header: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("icon")
    var icon: Any?,
)
