/*
 * Maps a stored type string to an address type; null or any unrecognised string falls back to
 * INDIVIDUAL.
 */
package com.allenia.moov.data

enum class AdressessAdressType(val type: String){
    INDIVIDUAL("INDIVIDUAL"), COMPANY("COMPANY");

    companion object {
        fun fromType(type: String?): AdressessAdressType {
            return when(type) {
                "INDIVIDUAL" -> INDIVIDUAL
                "COMPANY" -> COMPANY
                else -> INDIVIDUAL
            }
        }
    }
}
