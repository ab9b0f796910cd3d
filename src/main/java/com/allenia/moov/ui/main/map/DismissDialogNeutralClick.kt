/*
 * Neutral click handler that only dismisses the LottieDialog it extends.
 */
package com.allenia.moov.ui.main.map

import unnamed.LottieDialog

fun LottieDialog.DismissDialogNeutralClick() {
    dismiss()
}
