/*
 * Photo slots for ending a rent: three optional slots plus ISPARK_RECEIPT.
 */
package com.allenia.moov.data

enum class EndRentPhotoSide{
    OPTIONAL_1,
    OPTIONAL_2,
    OPTIONAL_3,
    ISPARK_RECEIPT
}
