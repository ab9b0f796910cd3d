/*
 * Turns each PaymentState event from the debt payment view model into UI work on the activity:
 * result dialogs, toasts and launches of payment method screens. It reads and writes the
 * activity's processing flag, so a screen opens only when no payment is in flight. Both launches
 * use request code 10, which the activity's onActivityResult handles.
 */
package com.allenia.moov.ui.main.profile.rent_history.debt_payment

import android.content.Intent
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.ActionDialog
import unnamed.DebtPaymentCloseListener

internal class DebtPaymentEventHandler(private val activity: DebtPaymentActivity) :
    (PaymentState) -> Unit {
    override fun invoke(state: PaymentState) {
        when (state) {
            is PaymentState.CompleteDebtPayment -> {
                // Success ends processing before the dialog appears, so back navigation works
                // again.
                activity.processing = false
                ActionDialog(
                    activity,
                    1,
                    activity.getString(R.string.close),
                    DebtPaymentCloseListener(activity),
                    null,
                    R.layout.view_debt_payment_dialog,
                    null,
                    null,
                    DebtPaymentCloseListener(activity),
                    hashMapOf(
                        Pair(R.id.description_text_view, state.detail)
                    ),
                    hashMapOf(
                        Pair(R.id.title_text_view, activity.getString(R.string.success_payment))
                    ),
                    hashMapOf(Pair(R.id.image_view, R.drawable.pay_success)),
                    null
                ).show()
            }

            is PaymentState.Idle -> {
                // Idle opens PaymentMethodActivity with the update flag set, but not while
                // processing.
                if (!activity.processing) {
                    val intent = Intent(activity, PaymentMethodActivity::class.java)
                    intent.putExtra("arg_payment_profile_is_update", true)
                    activity.startActivityForResult(
                        intent,
                        10
                    )
                }
            }

            is PaymentState.Dismissed -> {
                // Dismissed only shows the select-payment warning as an error toast and changes no
                // state.
                ToastBar.show(
                    activity,
                    ToastView.Type.ERROR,
                    activity.getString(R.string.attention),
                    activity.getString(R.string.select_payment_warning),
                    null,
                    R.drawable.ic_alert_white
                ).show()
            }

            is PaymentState.LoadingState -> {
                // Mirrors the loading flag into processing, which gates back presses and the
                // screen launches here.
                activity.processing = state.isLoading
            }

            is PaymentState.SelectPaymentMethod -> {
                if (!activity.processing) {
                    val intent = Intent(activity, ListPaymentActivity::class.java)
                    intent.putExtra("arg_open_as_modal", true)
                    // Passes the current method id to the list, which opens as a modal.
                    intent.putExtra("arg_selected_payment_method_id", state.paymentMethodId)
                    activity.startActivityForResult(
                        intent,
                        10
                    )
                }
            }

            else -> Unit
        }
    }
}
