/*
 * Binds the balance-detail screen's layout to its view model in setupViews, switches the loading
 * state on, subscribes to view events with a handler that does nothing, and then calls loadData to
 * fetch the screen's data.
 */
package com.allenia.moov.ui.end_rent_flow.balance_detail

import com.allenia.moov.R
import unnamed.BalanceDetailViewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentBalanceDetailBinding
import unnamed.loadData
import unnamed.observeEvent
import kotlin.reflect.KClass

class BalanceDetailFragment :
    BaseBindingFragment<FragmentBalanceDetailBinding, BalanceDetailViewModel>(R.layout.fragment_balance_detail) {

    override val viewModelClass: KClass<BalanceDetailViewModel>
        get() = BalanceDetailViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.setLoading(true)
        // View events are observed but need no handling on this screen
        viewModel.events.observeEvent(this) { }
        viewModel.loadData()
    }
}
