/*
 * Stops the spinner at once and posts a Refresh event, so the view model, not the pull gesture,
 * drives the reload.
 */
package com.allenia.moov.ui.main.profile.vehicle_list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.Event

/** Pulling the catalogue down asks for a refresh. */
class RefreshListener(private val fragment: VehicleListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.viewModel.events.postValue(Event(VehicleListEvent.Refresh.INSTANCE))
    }
}
