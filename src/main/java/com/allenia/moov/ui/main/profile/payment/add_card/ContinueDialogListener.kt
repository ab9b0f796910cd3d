/*
 * The yes button of the 3-D Secure notice closes the dialog and starts addCard on the add card
 * screen's view model.
 */
package com.allenia.moov.ui.main.profile.payment.add_card

import unnamed.Callback2
import unnamed.LottieDialog

/** The 3-D Secure notice's yes: the card goes to the gateway. */
class ContinueDialogListener(private val activity: AddCardActivity) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        dialog.dismiss()
        activity.viewModel.addCard()
    }
}
