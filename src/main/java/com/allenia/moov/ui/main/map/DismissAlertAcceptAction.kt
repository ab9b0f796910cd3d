/*
 * Accept handler that only dismisses the ActionDialog it extends.
 */
package com.allenia.moov.ui.main.map

import unnamed.ActionDialog

fun ActionDialog.DismissAlertAcceptAction() {
    dismiss()
}
