package com.allenia.moov.ui.auth.otp

import androidx.annotation.StringRes

import com.allenia.moov.R

/**
 * Server error codes that the OTP screen handles, each with the message it shows.
 */
enum class OtpError(
    val code: Int,
    @StringRes val description: Int
) {
    WRONG_SMS_CODE(406, R.string.wrong_sms_code),
    MFA_NOT_FOUND(404, R.string.mfa_not_found),
    USER_NOT_FOUND(461, R.string.user_not_found)
}
