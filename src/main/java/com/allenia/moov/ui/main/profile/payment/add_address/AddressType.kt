/*
 * Two address kinds; declaration order fixes their ordinal values.
 */
package com.allenia.moov.ui.main.profile.payment.add_address

enum class AddressType {
    INDIVISUAL,
    CORPORATE
}
