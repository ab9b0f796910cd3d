/*
 * Each constant carries its code, and fromCode finds the constant that matches a given code.
 */
package com.allenia.moov.data

/**
 * The kind of a payment profile, by the code the api host gives it (payment_type).
 */
enum class PaymentType(val code: String) {
    CREDIT_CARD("credit_card"),
    CORPORATE("corporate");

    companion object {
        /**
         * An exact, case-sensitive match: "corporate" gives CORPORATE, while "CORPORATE", an
         * unknown code or null gives null.
         */
        fun fromCode(code: String?): PaymentType? = values().firstOrNull { it.code == code }
    }
}
