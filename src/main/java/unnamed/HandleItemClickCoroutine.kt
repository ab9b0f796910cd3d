/*
 * Loads the content detail for a clicked item by its id and turns the outcome into an event.
 * Success shows the detail, a 401 signals an expired session, and any other error goes to
 * handleError. Loading is cleared on both outcomes.
 */
package unnamed

import unnamed.Result
import com.allenia.moov.network.responses.CmsContentDetailResponse
import com.allenia.moov.network.responses.ConditionalList
import unnamed.Event

suspend fun handleItemClick(viewModel: AnnouncementsViewModel, conditionalList: ConditionalList) {
        when (val result =
            viewModel.apiService.getContentDetail(conditionalList.id.toString())) {
            is Result.Success -> {
                viewModel.setLoading(false)
                // Uses value, which LiveData allows only on the main thread, while the 401 branch
                // uses postValue.
                viewModel.events.value =
                    Event(AnnouncementsEvent.ShowDetail(result.data as CmsContentDetailResponse))
            }
            is Result.Error -> {
                viewModel.setLoading(false)
                if (result.httpCode != 401) {
                    viewModel.handleError(result.exception)
                } else {
                    viewModel.events.postValue(Event(AnnouncementsEvent.SessionExpired))
                }
            }
        }
    }
