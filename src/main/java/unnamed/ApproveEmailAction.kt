/*
 * A suspend block that sends the typed e-mail through AuthApi with the loading flag raised around
 * the call. Success posts the Sent event, and failure is handed to the view model's exception
 * handling.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The approve-email button: the typed address is sent as the user's e-mail. */
class ApproveEmailAction(private val viewModel: ApproveEmailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        // Null text is sent as an empty string, so the map always holds the email key.
        when (val result = viewModel.authApi.updateProfileMap(hashMapOf<String, Any>("email" to viewModel.text.value.orEmpty()))) {
            is Result.Success -> viewModel.state.postValue(Event(ApproveEmailViewEvent.Sent))
            is Result.Failure -> viewModel.handleException(result.exception)
        }
        viewModel.setLoading(false)
    }
}
