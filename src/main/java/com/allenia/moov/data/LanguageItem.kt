/*
 * Every constructor value is optional and defaults to null. title, subtitle and icon are read-only
 * aliases that return languageTitle, languageSubTitle and flag each time they are read, and they
 * take no part in the data class's equality.
 */
package com.allenia.moov.data

import android.graphics.drawable.Drawable

/**
 * One language of the language screen: its name in itself and in the other language, its flag and
 * colours, the locale code and the two-letter language code the app stores.
 */
data class LanguageItem(
    val languageTitle: String? = null,
    val languageSubTitle: String? = null,
    val flag: Drawable? = null,
    val backgroundColor: Int? = null,
    val titleColor: Int? = null,
    val languageCode: String? = null,
    val language: String? = null
) {
    val title: String? get() = languageTitle

    val subtitle: String? get() = languageSubTitle

    val icon: Drawable? get() = flag
}
