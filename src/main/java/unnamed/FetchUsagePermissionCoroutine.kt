/*
 * Fetches usage permission text with the loading flag on, sets it as an Event on success, and
 * clears loading on both outcomes before any error is reported.
 */
package unnamed

import unnamed.Event
import unnamed.Result

suspend fun CampaignDialogViewModel.fetchUsagePermission() {
    setLoading(true)
    when (val result = repository.getUsagePermission()) {
        is Result.Success<String> -> {
            usagePermission.value = Event(ViewState.UsagePermission(result.data))
            setLoading(false)
        }
        is Result.Failure -> {
            setLoading(false)
            onError(result.exception)
        }
    }
}
