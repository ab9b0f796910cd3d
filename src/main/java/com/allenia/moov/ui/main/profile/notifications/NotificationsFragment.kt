/*
 * Shows the notification list and fetches it through FetchNotificationsCoroutine on the view
 * model's scope, once when views are set up and again on each swipe refresh. Each GetNotifications
 * state builds a fresh NotificationAdapter over its items, so a refresh replaces the rows, while
 * ReadInfo states are ignored. Because the job runs on viewModelScope, a fetch started here
 * outlives the fragment's view and ends only with the view model.
 */
package com.allenia.moov.ui.main.profile.notifications

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allenia.moov.R
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.FragmentNotificationsBinding
import unnamed.NotificationAdapter
import unnamed.observeOnce

class NotificationsFragment : BaseBindingFragment<FragmentNotificationsBinding, NotificationViewModel>(R.layout.fragment_notifications) {

    override val viewModelClass = NotificationViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)

        viewModel.viewModelScope.launch {
            FetchNotificationsCoroutine(viewModel).invoke()
        }

        viewModel.state.observeOnce(this, { state ->
            when (state) {
                is NotificationState.GetNotifications -> {
                    binding.notificationsRecycler.run {
                        setHasFixedSize(true)
                        adapter = NotificationAdapter(state.items, viewModel, requireContext(), NotificationsAdapterConfig())
                    }
                }
                is NotificationState.ReadInfo -> {}
            }
        })

        val listener = SwipeRefreshLayout.OnRefreshListener {
            viewModel.viewModelScope.launch {
                FetchNotificationsCoroutine(viewModel).invoke()
            }
        }
        binding.refreshLayout.setOnRefreshListener(listener)
    }
}
