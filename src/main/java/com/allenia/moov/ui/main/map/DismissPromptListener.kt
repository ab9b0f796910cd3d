/*
 * Dialog action that only dismisses the dialog it is handed.
 */
package com.allenia.moov.ui.main.map

import unnamed.ActionDialog
import unnamed.DialogAction

class DismissPromptListener() : DialogAction {
    override fun onData(dialog: ActionDialog) {
        dialog.dismiss()
    }
}
