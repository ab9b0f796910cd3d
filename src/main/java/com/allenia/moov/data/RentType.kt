/*
 * The API values are the constant names, so renaming a constant changes what is sent and parsed.
 */
package com.allenia.moov.data

/**
 * How a vehicle is taken: reserved ahead, rented now, or held while the driver walks to it. The
 * names are the values the API sends and takes (rent_type).
 */
enum class RentType {
    RESERVATION,
    RENT,
    WAIT
}
