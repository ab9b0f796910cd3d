/*
 * Pairs each order error the screen handles with its HTTP status code.
 */
package com.allenia.moov.ui.main.order

/** The error codes of the order's requests that the screen answers itself. */
enum class OrderError(val code: Int) {
    SERVER_ERROR(500),
    BAD_GATEWAY(502)
}
