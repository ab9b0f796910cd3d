/*
 * Maps each place of the referral action to the lowercase string the event carries.
 */
package com.allenia.moov.data

/** Where the driver acted on their referral code: after rating a trip, or on the referral widget. */
enum class RafSourceType(val type: String) {
    RATING("rating"),
    WIDGET("widget"),
}
