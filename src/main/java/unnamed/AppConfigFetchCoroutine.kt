/*
 * Fetches the app configuration through the view model's API service and stores it in the view
 * model's preferences; a failed fetch changes nothing.
 */
package unnamed

import unnamed.Result
import com.allenia.moov.network.responses.AppConfigResponse

suspend fun fetchAppConfig(viewModel: PreLoginViewModel) {
    when (val result = viewModel.apiService.getAppConfig()) {
        is Result.Success -> {
            viewModel.appPreferences.setAppConfig(result.data)
        }

        is Result.Error -> {

        }
    }
}
