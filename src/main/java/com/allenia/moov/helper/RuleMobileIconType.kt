/*
 * Pairs each icon kind with its text in mobilIcon; only PLACEHOLDER's text is written in camel
 * case.
 */
package com.allenia.moov.helper

enum class RuleMobileIconType(val mobilIcon: String) {
    FUEL("fuel"),
    DISTANCE("distance"),
    BATTERY("battery"),
    CLEANING("cleaning"),
    CHARGING("charging"),
    PLACEHOLDER("placeHolder"),
    SPECIAL_AREA("special_area"),
    RENT("rent"),
    NONE("none");

    companion object
}
