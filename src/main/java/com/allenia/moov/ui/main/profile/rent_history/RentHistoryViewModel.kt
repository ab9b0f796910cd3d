/*
 * Loads the rent history in pages of 15 and reports each outcome to the fragment as an Event on
 * the events LiveData. pageIndex and hasMore hold the paging position, and the fragment resets
 * them before a fresh load.
 */
package com.allenia.moov.ui.main.profile.rent_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.Result

class RentHistoryViewModel(
    val repository: ApiService,
    val userSession: AppPreferences,
) : BaseViewModel() {
    var pageIndex = 0
    var hasMore = true
    val events = MutableLiveData<Event<RentHistoryState>>()
    val isRefreshing = MutableLiveData(false)

    fun getRentHistory() {
        // Without a token, or without a customer on the stored user, no request is made and
        // Unavailable is reported.
        if (userSession.getToken() == null || userSession.getUser()?.customer == null) {
            postEvent(RentHistoryState.Unavailable.INSTANCE)
            setLoading(false)
            return
        }

        // hasMore becomes false only after a page comes back empty; until then each call asks for
        // the next offset.
        if (!hasMore)
            return

        if (pageIndex == 0)
            setLoading(true)

        viewModelScope.launch {
            // Pages of 15 items each
            val page = 15
            // For example, pageIndex 2 asks for items from offset 30 onward.
            val offset = 15 * pageIndex

            when (val result = repository.getRentHistory(page, offset)) {
                is Result.Success -> {
                    // The index moves on only after success, so after an error the same page is
                    // requested again.
                    pageIndex++
                    setLoading(false)
                    hasMore = result.data.size > 0
                    postEvent(RentHistoryState.DriveExperience(result.data))
                }

                is Result.Error -> {
                    setLoading(false)
                    postEvent(RentHistoryState.Refreshing.INSTANCE)
                    handleError(result.exception)
                }
            }
        }
    }

    /**
     * postValue can be called off the main thread; observers receive the latest posted value on
     * the main thread.
     */
    fun postEvent(event: RentHistoryState) = events.postValue(Event(event))
}
