package com.allenia.moov.data

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName as JsonField

/**
 * One row in the settings list. The type field is required; all other fields are optional, and
 * disabled defaults to false.
 */
data class SettingsItem(
    @JsonField("type")
    var type: SettingsType,
    @JsonField("name")
    var name: String? = null,
    @JsonField("title")
    var title: String? = null,
    @JsonField("subtitle")
    var subtitle: String? = null,
    @JsonField("icon")
    var icon: Drawable? = null,
    @JsonField("isWebview")
    var isWebview: Boolean? = null,
    @JsonField("webUrl")
    var webUrl: String? = null,
    @JsonField("titleColor")
    var titleColor: Int? = null,
    @JsonField("subtitleColor")
    var subtitleColor: Int? = null,
    @JsonField("disabled")
    var disabled: Boolean = false
)
