/*
 * Six optional slots for ending a rent, with no attached codes.
 */
package com.allenia.moov.data

enum class EndRentSide{
    OPTIONAL1,
    OPTIONAL2,
    OPTIONAL3,
    OPTIONAL4,
    OPTIONAL5,
    OPTIONAL6
}
