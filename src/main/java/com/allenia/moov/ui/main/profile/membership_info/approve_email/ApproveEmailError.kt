/*
 * Pairs the numeric error code 452 with its description string resource.
 */
package com.allenia.moov.ui.main.profile.membership_info.approve_email

import androidx.annotation.StringRes
import com.allenia.moov.R

enum class ApproveEmailError(val code: Int, @StringRes val description: Int) {
    INVALID_EMAIL_FORMAT(452, R.string.invalid_email_format_error)
}
