/*
 * Shows the debts screen. It binds a PaymentState view model to the activity_debts layout and
 * starts loadDebts as soon as the views are set up.
 */
package com.allenia.moov.ui.main.profile.account.debts

import com.allenia.moov.R

import unnamed.BaseBindingActivity
import unnamed.ContentListBinding
import unnamed.PaymentState

import kotlin.reflect.KClass

class PenaltyActivity : BaseBindingActivity<ContentListBinding, PaymentState>(
    R.layout.activity_debts
) {

    override val viewModelClass: KClass<PaymentState> get() {
        return PaymentState::class
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {

        binding.viewModel = viewModel
        viewModel.loadDebts()

    }


}
