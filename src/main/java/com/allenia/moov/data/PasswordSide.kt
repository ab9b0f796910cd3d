/*
 * Two constants: PASSWORDFRONT has ordinal 0 and PASSWORDBACK has ordinal 1.
 */
package com.allenia.moov.data

/** A side of the passport being photographed. */
enum class PasswordSide {
    PASSWORDFRONT,
    PASSWORDBACK,
}
