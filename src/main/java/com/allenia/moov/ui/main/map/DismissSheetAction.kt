package com.allenia.moov.ui.main.map

import com.afollestad.materialdialogs.MaterialDialog as DatePickerDialog

/**
 * Dismisses the first dialog; the second one is not used.
 */
fun DismissSheetAction(dialog: DatePickerDialog, it: DatePickerDialog) {
        dialog.dismiss()
}
