/*
 * Two constants: NATIVE has ordinal 0 and FOREIGN has ordinal 1.
 */
package com.allenia.moov.data

/** Whether the registering user is a citizen (national ID) or a foreigner (passport). */
enum class Nationality {
    NATIVE,
    FOREIGN,
}
