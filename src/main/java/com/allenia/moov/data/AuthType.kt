/*
 * Two modes, LOGIN and REGISTER, with no attached strings or values.
 */
package com.allenia.moov.data

enum class AuthType {
    LOGIN,
    REGISTER,
}
