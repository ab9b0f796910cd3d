/*
 * Two rental modes: self-service or valet service.
 */
package com.allenia.moov.utils.enums;

public enum RentalType {
    SELF_SERVICE,
    VALET_SERVICE
}
