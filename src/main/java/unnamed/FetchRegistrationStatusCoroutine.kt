/*
 * Builds the coroutine body that loads the registration status. It turns loading on and calls
 * authRepository.getStatus. On success it turns loading off, stores the status in
 * personnelRepository and posts it to statusResponse. On error it passes the exception to
 * handleError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.ui.auth.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.Result as NetworkResult

// Body launched by RegisterViewModel.fetchRegistrationStatus
internal fun RegisterViewModel.fetchRegistrationStatusBlock(): suspend CoroutineScope.() -> Unit = {
    setLoading(true)
    when (val result = authRepository.getStatus()) {
        is NetworkResult.Success -> {
            setLoading(false)
            // The same status object is saved in personnelRepository and then posted via
            // postValue, which hands it to statusResponse observers on the main thread.
            personnelRepository.setRegisterStatus(result.data)
            (statusResponse as MutableLiveData<StatusResponse>).postValue(result.data)
        }
        is NetworkResult.Error -> handleError(result.exception)
    }
}
