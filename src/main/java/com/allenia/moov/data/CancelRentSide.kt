/*
 * Six slots whose ids run from 0 to 5, matching their declaration order.
 */
package com.allenia.moov.data

enum class CancelRentSide(
    val id: Int
) {
    OPTIONAL1(0),
    OPTIONAL2(1),
    OPTIONAL3(2),
    OPTIONAL4(3),
    OPTIONAL5(4),
    OPTIONAL6(5);

    companion object CancelRentSideCompanion {
    }
}
