/*
 * Three discount rule kinds with no attached values, with NO_RULE declared first.
 */
package com.allenia.moov.data

enum class DiscountRule {
    NO_RULE,
    NOT_RENT,
    RENT_AND_FUEL
}
