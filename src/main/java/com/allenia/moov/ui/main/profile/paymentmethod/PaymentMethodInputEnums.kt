/*
 * Error codes for a rejected alias, one per failed check.
 */
package com.allenia.moov.ui.main.profile.paymentmethod

/** The payment method form's input errors: the alias is empty, or too short. */
enum class PaymentMethodInputEnums {
    ALIAS_EMPTY,
    ALIAS_CHR
}
