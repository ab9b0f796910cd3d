/*
 * Coroutine bodies run for CleanlinessViewModel. One fetches the cleaning tags into tagResponse.
 * The other uploads photos one at a time, and each success starts the upload of the next index.
 */
package unnamed

import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Loads the cleaning labels the rating screen offers as tags.
 */
class RetrieveTagsBlock(private val viewModel: CleanlinessViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses postValue, which is safe to call off the main thread. A failure goes to handleError and
     * leaves tagResponse as it was.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getCleanlinessTags()) {
            is Result.Success -> viewModel.tagResponse.postValue(result.data)
            is Result.Failure -> viewModel.handleError(result.exception)
        }
    }
}

/**
 * Uploads the cleanliness photo at one index, marks it sent, and goes on with the next one.
 */
class UploadPhotoBlock(
    private val viewModel: CleanlinessViewModel,
    private val photo: MultipartBody.Part,
    private val rating: RequestBody,
    private val cleanRating: RequestBody,
    private val index: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every photo is sent under the kind cleaning with the same two rating bodies.
        when (val result = viewModel.repository.uploadRentPhoto("cleaning", photo, rating, cleanRating)) {
            is Result.Success -> {
                // The event posted depends only on the index just sent. For example, after the
                // third photo (index 2) it is Retry.
                when (index) {
                    0 -> viewModel.postEvent(CleanlinessEvent.Submit.INSTANCE)
                    1 -> viewModel.postEvent(CleanlinessEvent.Cancel.INSTANCE)
                    else -> viewModel.postEvent(CleanlinessEvent.Retry.INSTANCE)
                }
                // This block never checks how many photos there are. The chain ends only where
                // uploadPhoto stops it or where an upload fails.
                CleanlinessViewModel.uploadPhoto(viewModel, index + 1)
            }
            is Result.Failure -> {
                // A failure clears loading and ends the chain, so later photos are not sent.
                viewModel.setLoading(false)
                viewModel.handleError(result.exception)
            }
        }
    }
}
