/*
 * Vehicle body styles, each paired with a capitalized type string.
 */
package com.allenia.moov.data

enum class BodyType(val type: String) {
    SUV("Suv"),
    SEDAN("Sedan"),
    HATCHBACK("Hatchback");

    companion object BodyTypeCompanion {
    }
}
