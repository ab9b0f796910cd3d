/*
 * Categories of points of interest, with two constants as the only kinds.
 */
package com.allenia.moov.utils.enums;

public enum PoiType {
    GAS,
    CUSTOMER_PARK
}
