package com.allenia.moov.ui.main.profile.notifications

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allenia.moov.R
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import com.allenia.moov.ui.main.profile.notifications.FragmentNotificationsBinding
import unnamed.NotificationsAdapter
import unnamed.NotificationsAdapterConfig
import unnamed.observeOnce

class NotificationsFragment : BaseBindingFragment<FragmentNotificationsBinding, NotificationsViewModel>(R.layout.fragment_notifications) {

    override fun getViewModelClass() = NotificationsViewModel::class

    override fun setupView() {
        binding.setViewModel(viewModel)

        // Notifications load once when the view is set up; pull-to-refresh below runs the same
        // fetch again.
        viewModel.viewModelScope.launch {
            FetchNotificationsCoroutine(viewModel).invoke()
        }

        viewModel.state.observeOnce(this, { state ->
            when (state) {
                is NotificationsEvent.GetNotifications -> {
                    binding.listNotifications.run {
                        // A new adapter is built for every GetNotifications event, replacing the
                        // list rather than merging into it.
                        setHasFixedSize(true)
                        adapter = NotificationsAdapter(state.items, viewModel, requireContext(), NotificationsAdapterConfig())
                    }
                }
                is NotificationsEvent.ReadInfo -> {}
            }
        })

        // Each refresh launches a new coroutine, so overlapping pulls can run fetches in parallel.
        val listener = SwipeRefreshLayout.OnRefreshListener {
            viewModel.viewModelScope.launch {
                FetchNotificationsCoroutine(viewModel).invoke()
            }
        }
        binding.swipeRefresh.setOnRefreshListener(listener)
    }
}
