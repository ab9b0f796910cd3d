package com.allenia.moov.ui.auth.driver_info

import unnamed.Result

/**
 * Ensures a licence type or usage permission is available, then asks the screen to show the
 * licence picker.
 */
class FetchUsagePermissionCoroutine(private val viewModel: DriverInfoViewModel) {

    suspend fun run() {
        viewModel.isLoading.value = false
        // Permission already known: skip the request
        if (viewModel.licenseType.value != "" && viewModel.licenseType.value != null) {
            viewModel.emitEvent(DriverInfoEvent.ShowLicensePicker.INSTANCE)
            return
        }
        val response = viewModel.repository.getUsagePermission()
        when (response) {
            is Result.Success -> {
                // The text is kept as the licence type the privacy page shows.
                viewModel.licenseType.value = response.data
                viewModel.emitEvent(DriverInfoEvent.ShowLicensePicker.INSTANCE)
            }
            is Result.Failure<*> -> {
                viewModel.showError(response.exception)
            }
        }
    }
}
