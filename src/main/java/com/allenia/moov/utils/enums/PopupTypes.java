/*
 * Popup layout variants that differ in button count, icon, input field or error styling.
 */
package com.allenia.moov.utils.enums;

public enum PopupTypes {
    TWO_BUTTONS,
    NO_BUTTONS,
    ICON_ONE_BUTTON,
    ICON_NO_BUTTONS,
    ONE_BUTTON,
    SPANNABLE_ONE_BUTTON,
    INPUT,
    NO_SIGNAL,
    ICON_TS_ONE_BUTTON,
    ERROR_ONE_BUTTON,
    ERROR_NO_BUTTON
}
