/*
 * Screen states of a rental: initial, waiting for a car, then on rent.
 */
package com.allenia.moov.utils.enums;

public enum ScreenRentState {
    INITIAL,
    WAITING_CAR,
    ON_RENT,
}
