/*
 * Gson fills the fields from their serialized JSON names. availableForUser has no serialized name
 * and is a var, so it can be changed after parsing. Only nameTr and nameEn carry the visible name,
 * and the language decides which one is shown.
 */
package com.allenia.moov.data

import com.google.gson.annotations.SerializedName

/**
 * The live-support (web chat) page for a region and language: its names in Turkish and English,
 * the page's URL and whether it is offered.
 */
data class WebChatConfig(
    @SerializedName("name_tr")
    val nameTr: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("url")
    val webChatUrl: String? = null,
    @SerializedName("enabled")
    val isEnabled: Boolean = true,
    @SerializedName("language")
    val language: String? = null,
    var availableForUser: Boolean = true
) {
    /** The name in the config's language: Turkish for "tr", else English. */
    val localizedName: String?
        get() = if (language == null || language == Language.TURKISH.language) nameTr else nameEn

    /**
     * Same value as localizedName: a null language or the Turkish code gives nameTr, and "en" or
     * any other code gives nameEn.
     */
    val title: String? get() = localizedName
}
