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

    companion object {
        /** The rule of a price sub-rule text; an unknown or missing text is NONE. */
        fun fromSubRule(subRule: String?): PriceRuleType = values().firstOrNull { it.subRule == subRule } ?: NONE
    }
}
