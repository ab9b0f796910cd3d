/*
 * Loads the user's invited friends from the repository in the view model's coroutine scope and
 * sorts them by status into three lists, each posted to its own LiveData in the view model. A
 * loading flag is on while the request runs and is turned off on success or error. Pending entries
 * also post a state event, and the observer rebuilds the recycler view adapter from the list that
 * event carries.
 */
package com.allenia.moov.ui.main.profile.invite.invited

import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.network.responses.profile.InvitedResponse
import com.allenia.moov.network.responses.profile.StatusFind
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.BindingBase2
import unnamed.InvitedCouponAdapter
import unnamed.observeEvent
import unnamed.Result

class InvitedFragment : BaseBindingFragment<BindingBase2, InvitedViewModel>(R.layout.fragment_invited) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var inviteAdapter: InvitedCouponAdapter

    override val viewModelClass: KClass<InvitedViewModel>
        get() = InvitedViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel

        viewModel.setLoading(true)
        // These lists are created once per setupViews call and grow across the loop, so each post
        // hands over the same list instance with one more entry.
        val pendingList: ArrayList<InvitedResponse> = arrayListOf()
        val acquiredList: ArrayList<InvitedResponse> = arrayListOf()
        val usedList: ArrayList<InvitedResponse> = arrayListOf()

        viewModel.viewModelScope.launch {
            val result = viewModel.repository.invitedFriends()
            when (result) {
                is Result.Success -> {
                    viewModel.setLoading(false)
                    // Sort the invitations by status and publish each group
                    result.data.forEach { user ->
                        when (user.status) {
                            StatusFind.PENDING -> {
                                pendingList.add(user)
                                // Posting happens per matching entry rather than after the loop,
                                // so three pending entries give three posts and three state
                                // events.
                                viewModel.pendingList.postValue(pendingList)
                                // Only the pending branch emits a state, so the adapter shown by
                                // this flow is built from pending invitations.
                                viewModel.postState(InvitedState.PendingList(pendingList))
                            }
                            StatusFind.ACQUIRED -> {
                                acquiredList.add(user)
                                viewModel.acquiredList.postValue(acquiredList)
                            }
                            StatusFind.USED -> {
                                usedList.add(user)
                                viewModel.usedList.postValue(usedList)
                            }
                            else -> {}
                        }
                    }
                }
                is Result.Error -> {
                    viewModel.setLoading(false)
                    viewModel.handleError(result.exception)
                }
            }
        }

        // Each delivered state goes to onViewEvent.
        viewModel.state.observeEvent(this) { inviteFriendsState ->
            onViewEvent(inviteFriendsState)
        }
    }

    private fun onViewEvent(inviteFriendsState: InvitedState) {
        when (inviteFriendsState) {
            is InvitedState.PendingList -> {
                validate(inviteFriendsState.value)
            }
            is InvitedState.AcquiredList -> {
                validate(inviteFriendsState.value)
            }
            is InvitedState.UsedList -> {
                validate(inviteFriendsState.value)
            }
        }
    }

    private fun validate(inviteFriends: ArrayList<InvitedResponse>?) {
        // A null list gives an empty adapter, and every event replaces the previous adapter with a
        // new one.
        inviteAdapter = InvitedCouponAdapter(requireContext(), viewModel, inviteFriends ?: arrayListOf())
        with(binding.invitedList) {
            setHasFixedSize(true)
            adapter = inviteAdapter
        }
    }
}
