/*
 * Pairs a numeric error code with a string resource describing it.
 */
package com.allenia.moov.ui.auth.register

import androidx.annotation.StringRes
import com.allenia.moov.R

enum class RegisterError(val code: Int, @StringRes val description: Int) {
    MERNIS(452, R.string.mernis_error)
}
