/*
 * Dismisses the first MaterialDialog and ignores the second parameter.
 */
package com.allenia.moov.ui.main.map

import com.afollestad.materialdialogs.MaterialDialog

fun DismissSheetAction(dialog: MaterialDialog, it: MaterialDialog) {
        dialog.dismiss()
}
