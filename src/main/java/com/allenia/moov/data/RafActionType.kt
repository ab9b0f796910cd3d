/*
 * Sharing is the only action listed; type is the exact string the event carries.
 */
package com.allenia.moov.data

/** What the driver did with their referral (refer-a-friend) code, as the analytics event names it. */
enum class RafActionType(val type: String) {
    SHARE("share"),
}
