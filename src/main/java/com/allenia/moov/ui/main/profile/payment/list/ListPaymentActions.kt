/*
 * Click handlers of the payment list screen: the toolbar back button, and the two ways of closing
 * the dialog that reports a new payment method.
 */
package com.allenia.moov.ui.main.profile.payment.list

import com.allenia.moov.network.responses.PaymentProfileItem
import unnamed.Callback2
import unnamed.LottieDialog

/** The payment list's toolbar back button: leaves the list as the back key does. */
class BackButtonAction(private val activity: ListPaymentActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}

/**
 * "Payment method created" dialog's button: closes it; a list opened to choose a payment method
 * hands the new one back to its caller.
 */
class PaymentCreatedConfirmAction(private val activity: ListPaymentActivity, private val item: PaymentProfileItem?) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        dialog.dismiss()
        // Only a list opened as modal returns the item, and only when there is one; otherwise
        // closing the dialog leaves the list open.
        if (activity.openAsModal && item != null) activity.finishWithResult(item)
    }
}

/** The same dialog closed otherwise: the list stays, showing the new payment method. */
class PaymentCreatedCancelAction(private val activity: ListPaymentActivity, private val item: PaymentProfileItem?) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        dialog.dismiss()
    }
}
