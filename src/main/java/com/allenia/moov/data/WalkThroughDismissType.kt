/*
 * Separates a close by the button from a tap on the background.
 */
package com.allenia.moov.data

/** How the map walkthrough was closed, as the walkthrough_closed event names it. */
enum class WalkThroughDismissType(val type: String) {
    CLOSE_BUTTON("close_button"),
    TAP_BG("tap_bg"),
}
