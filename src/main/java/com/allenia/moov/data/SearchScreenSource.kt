/*
 * Maps screen names to constants by exact, case-sensitive match on screen: "pre_rent" gives
 * PRE_RENT, while "PRE_RENT" or any other name falls back to IDLE.
 */
package com.allenia.moov.data

/**
 * The screen a vehicle search is made from, sent to the search API as screen_source.
 */
enum class SearchScreenSource(val screen: String) {
    IDLE("idle"),
    PRE_RENT("pre_rent");

    companion object {
        /** The source for a screen name; an unknown name counts as idle. */
        @JvmStatic
        fun fromScreen(screen: String): SearchScreenSource = values().firstOrNull { it.screen == screen } ?: IDLE
    }
}
