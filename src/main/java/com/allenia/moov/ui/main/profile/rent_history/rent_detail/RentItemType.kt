/*
 * Each rent item kind with its lowercase type string.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail

enum class RentItemType(val rentType: String) {
    ADDITIONAL_DISTANCE("additional_distance"),
    DISCOUNT("discount"),
    REFUND("refund"),
    RENT("rent"),
    NONE("none");

    companion object
}
