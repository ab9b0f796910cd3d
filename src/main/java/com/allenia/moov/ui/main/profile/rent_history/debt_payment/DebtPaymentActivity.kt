/*
 * Hosts the debt payment screen: it binds the view model, routes its state events to
 * DebtPaymentEventHandler, and feeds the payment method picked in a child screen back into the
 * view model. The processing flag is set by the handler and cleared on errors, and it blocks back
 * navigation while a payment runs.
 */
package com.allenia.moov.ui.main.profile.rent_history.debt_payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.data.DebtVehicle
import com.allenia.moov.network.responses.PaymentProfileItem
import kotlin.reflect.KClass
import unnamed.ActionDialog
import unnamed.BackPressedAction
import unnamed.BaseBindingActivity
import unnamed.DebtPaymentBinding
import unnamed.DialogDismissListener
import unnamed.observeEvent

class DebtPaymentActivity : BaseBindingActivity<DebtPaymentBinding, DebtPaymentViewModel>(
    R.layout.activity_debt_payment
) {
    override val viewModelClass: KClass<DebtPaymentViewModel> =
        DebtPaymentViewModel::class

    /**
     * True while a payment is in flight; the event handler also checks it before opening payment
     * screens.
     */
    var processing = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code the event handler uses for both payment method screens.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("arg_payment_profile_item")) {
                    val paymentProfileItem = Gson().fromJson(
                        data.getStringExtra("arg_payment_profile_item"),
                        PaymentProfileItem::class.java
                    )
                    // The pair holds the alias first and the profile id second, and
                    // completeDebtPayment reads the id as the payment profile; a null alias or id
                    // throws.
                    viewModel.paymentMethodDetails.postValue(Pair(
                        paymentProfileItem.alias!!,
                        paymentProfileItem.id!!
                    ))
                } else {
                    // An OK result without the extra clears the selection.
                    viewModel.paymentMethodDetails.postValue(null)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (processing) return
        super.onBackPressed()
    }

    override fun onPaymentError(error: String) {
        // Clearing the flag re-enables back navigation and the payment screens after a failure.
        processing = false
        ActionDialog(
            this@DebtPaymentActivity,
            1,
            getString(R.string.close),
            DialogDismissListener(),
            null,
            R.layout.view_debt_payment_dialog,
            null,
            null,
            DialogDismissListener(),
            hashMapOf(Pair(R.id.description_text_view, error)),
            hashMapOf(Pair(R.id.title_text_view, getString(R.string.fail_payment))),
            hashMapOf(Pair(R.id.image_view, R.drawable.pay_fail)),
            null
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<DebtVehicle>("arg_vehicle")
    }

    override fun setupViews() {
        viewBinding.viewModel = viewModel

        val leftClick = BackPressedAction(this)

        viewBinding.toolbar.onLeftButton = { leftClick.invoke() }

        observeEvent(viewModel.state, this, DebtPaymentEventHandler(this))
    }
}
