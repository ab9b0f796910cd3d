/*
 * Click callback that only dismisses the dialog it is handed.
 */
package com.allenia.moov.ui.main.map

import unnamed.Callback2
import unnamed.LottieDialog

class DismissSheetListener() : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        dialog.dismiss()
    }
}
