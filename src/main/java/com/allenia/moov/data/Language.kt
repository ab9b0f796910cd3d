/*
 * Supported app languages, each holding its two-letter language code.
 */
package com.allenia.moov.data

enum class Language(val language: String) {
    TURKISH("tr"),
    ENGLISH("en");

    companion object LanguageCompanion {

    }
}
