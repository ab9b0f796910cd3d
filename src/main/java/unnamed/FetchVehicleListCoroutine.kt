/*
 * A suspend block that brackets one repository call with the view model's loading flag, posting
 * either the list or the error.
 */
package unnamed

import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The catalogue's loading as the view model starts it: the vehicle models, or the error. */
class FetchVehicleListCoroutine(private val viewModel: VehicleListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue lets this run off the main thread.
        viewModel.loading.postValue(true)
        when (val result = viewModel.repository.getVehicleList(100)) {
            is Result.Success -> viewModel.vehicleList.postValue(result.data)
            is Result.Error -> viewModel.onError(result.exception)
        }
        // Cleared after success and error alike.
        viewModel.loading.postValue(false)
    }
}
