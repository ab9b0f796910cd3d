/*
 * Runs as a suspending block inside a coroutine scope: it shows loading, fetches the detail for
 * the view model's rentId, then clears loading and posts either the detail or the error.
 */
package unnamed

import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the rent's detail for the rent detail screen. */
class RentDetailLoader(private val viewModel: RentDetailViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        when (val result = viewModel.repository.getRentHistoryDetail(viewModel.rentId)) {
            is Result.Success -> {
                viewModel.setLoading(false)
                // postValue lets the result be set from whatever thread the coroutine resumes on.
                viewModel.rentDetail.postValue(result.data)
            }
            is Result.Error -> {
                viewModel.setLoading(false)
                viewModel.handleError(result.exception)
            }
        }
    }
}
