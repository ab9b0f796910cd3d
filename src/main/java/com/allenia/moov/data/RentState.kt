/*
 * Lists the rental states as plain constants with no attached values.
 */
package com.allenia.moov.data

enum class RentState {
    IN_RESERVATION, WAITING_FOR_START, PRE_RENT, IN_RENT, IN_WAIT_MODE, CANCELED, FINISH
}
