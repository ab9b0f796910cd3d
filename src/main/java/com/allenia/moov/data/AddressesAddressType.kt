/*
 * Address kinds keyed by the exact uppercase strings that fromType parses.
 */
package com.allenia.moov.data

enum class AddressesAddressType(val type: String) {
    INDIVIDUAL("INDIVIDUAL"),
    COMPANY("COMPANY");

    companion object AddressesAddressTypeCompanion {
        /**
         * Matching is case-sensitive, so null or any other text, such as "company", yields
         * INDIVIDUAL.
         */
        fun fromType(type: String?) = when(type){
            "INDIVIDUAL" -> INDIVIDUAL
            "COMPANY" -> COMPANY
            else -> INDIVIDUAL
        }
    }
}
