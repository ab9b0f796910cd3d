/*
 * Enumerates the kinds of settings row, each with an integer value; LANGUAGE is the only one.
 */
package com.allenia.moov.data

enum class SettingsType(val value: Int) {
    LANGUAGE(0);

    companion object
}
