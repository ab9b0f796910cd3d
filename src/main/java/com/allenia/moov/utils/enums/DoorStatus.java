/*
 * Door states, with waiting states placed before the closed and open states.
 */
package com.allenia.moov.utils.enums;

public enum DoorStatus {
    WAITING_CLOSE, // 0
    CLOSED, // 1
    WAITING_OPEN, // 2
    OPEN // 3
}
