/*
 * Single event type constant; name() yields its lowercase spelling as declared.
 */
package com.allenia.moov.utils.enums;

public enum EventTypeEnum {
    rental
}
