package com.allenia.moov.helper

/**
 * Each constant carries the lowercase string used for a price sub-rule, and NONE stands for no
 * rule.
 */
enum class PriceRuleType(val subRule: String) {
    FUEL("fuel"),
    DISTANCE("distance"),
    BATTERY("battery"),
    CLEANING("cleaning"),
    CHARGING("charging"),
    NONE("none");

    companion object
}
