/*
 * Binds the start-rental summary layout to ResultLiveDataViewModel and routes the view model's
 * result events into onViewEvent. That method matches them with a when over
 * RentCarSummaryViewEvent, where Clicked is the only case listed.
 */
package com.allenia.moov.ui.start_rent_flow.summary

import com.allenia.moov.R
import unnamed.BaseBindingFragment
import unnamed.RentCarSummaryBinding
import unnamed.RentCarSummaryViewEvent
import unnamed.ResultLiveDataViewModel
import unnamed.observeEvent

class RentCarSummaryFragment :
    BaseBindingFragment<RentCarSummaryBinding, ResultLiveDataViewModel>(
        R.layout.fragment_start_rental_summary
    ) {

    override val viewModelClass = ResultLiveDataViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.result.observeEvent(this, ::onViewEvent)
    }

    private fun onViewEvent(event: RentCarSummaryViewEvent) {
        when (event) {
            is RentCarSummaryViewEvent.Clicked -> {

            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
