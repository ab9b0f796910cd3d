/*
 * Pairs numeric error codes with the message strings shown for the phone-number step.
 */
package com.allenia.moov.ui.auth.gsm

import androidx.annotation.StringRes

import com.allenia.moov.R

enum class GsmError(
    val code: Int,
    @StringRes val description: Int
) {
    USER_NOT_FOUND(461, R.string.user_not_found),
    USER_ALREADY_EXIST(409, R.string.user_already_exist)
}
