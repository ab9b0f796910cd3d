/*
 * Rental eligibility results, each tied to its lowercase status string.
 */
package com.allenia.moov.data

enum class CanRentStatus(val type: String) {

    OK("ok"),
    HAS_DEBT("has_debt")
}
