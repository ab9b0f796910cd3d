/*
 * Two constants: FRONT has ordinal 0 and BACK has ordinal 1.
 */
package com.allenia.moov.data

/** A side of the driving licence being photographed. */
enum class LicenseSide {
    FRONT,
    BACK,
}
