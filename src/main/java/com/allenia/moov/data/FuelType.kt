/*
 * Fuel kinds keyed by uppercase strings.
 */
package com.allenia.moov.data

import java.util.Locale

enum class FuelType(val type: String) {
    DIESEL("DIESEL"),
    PETROL("PETROL"),
    ELECTRIC("ELECTRIC");

    companion object {
        /**
         * The input is uppercased with Locale.ROOT, so "petrol" gives PETROL, while null or
         * unknown text gives DIESEL.
         */
        fun fromType(type: String?) = values().firstOrNull {
            it.type == type?.uppercase(Locale.ROOT)
        } ?: DIESEL
    }
}
