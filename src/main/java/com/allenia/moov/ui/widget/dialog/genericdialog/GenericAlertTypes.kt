/*
 * Dialog layout variants, each keyed by the string used to look it up.
 */
package com.allenia.moov.ui.widget.dialog.genericdialog

enum class GenericAlertTypes(
    val type: String
) {
    HORIZANTAL("horizontal"),
    HORIZANTAL_CANCEL("horizontalCancel"),
    VERTICAL("vertical"),
    VERTICAL_SINGLE("verticalSingle"),
    VERTICAL_REVERSE("verticalReverse");


    companion object {
        /**
         * Any string that matches no variant falls back to HORIZANTAL.
         */
        fun fromType(type: String): GenericAlertTypes {
            return GenericAlertTypes.values().firstOrNull { it.type == type } ?: HORIZANTAL
        }
    }

}
