/*
 * Describes one settings row (its type, texts, icon, colours, web link and disabled flag), with a
 * Gson name for each field.
 */
package com.allenia.moov.data

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * Only type is required; every other field may stay null, and disabled defaults to false.
 */
data class SettingsItem(
    @SerializedName("type")
    var type: SettingsType,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("icon")
    var icon: Drawable? = null,
    @SerializedName("isWebview")
    var isWebview: Boolean? = null,
    @SerializedName("webUrl")
    var webUrl: String? = null,
    @SerializedName("titleColor")
    var titleColor: Int? = null,
    @SerializedName("subtitleColor")
    var subtitleColor: Int? = null,
    @SerializedName("disabled")
    var disabled: Boolean = false
)
