package com.allenia.moov.ui.auth.driver_info

import androidx.lifecycle.MutableLiveData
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
            viewModel.emitEvent(DriverInfoEvent.ShowLicensePicker)
            return
        }
        val response = viewModel.repository.fetchUsagePermission()
        when (response) {
            is Result.Success -> {
                // The cast lets a read-only LiveData property be written with the response data.
                @Suppress("UNCHECKED_CAST")
                (viewModel.selectedCountryView as MutableLiveData<Any?>).value = response.data
                viewModel.emitEvent(DriverInfoEvent.ShowLicensePicker)
            }
            is Result.Failure -> {
                viewModel.showError(response.exception)
            }
        }
    }
}
