/*
 * Enumerates the three button kinds: primary, secondary and cancel.
 */
package com.allenia.moov.ui.widget.dialog.genericdialog

enum class GenericButtonTypes {
    PRIMARY,
    SECONDARY,
    CANCEL
}
