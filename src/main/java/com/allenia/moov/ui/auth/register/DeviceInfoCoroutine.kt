/*
 * After countryRepository.getDevice succeeds, picks the next register step from statusResponse and
 * posts it on the error channel. A failed getDevice posts nothing.
 */
package com.allenia.moov.ui.auth.register

import com.allenia.moov.network.responses.StatusResponse
import java.io.IOException
import unnamed.Event
import unnamed.Result

internal suspend fun getDevice(viewModel: RegisterViewModel) {
    val result = viewModel.countryRepository.getDevice()

    if (result is Result.Success) {
        try {
            // Submit needs an agreement that is present and not REJECTED, and neither consent may
            // be PENDING. Any other state, including a null statusResponse, gives NavigateBack.
            if (viewModel.statusResponse.value?.agreement != null &&
                viewModel.statusResponse.value?.agreement != StatusResponse.DocumentStatus.REJECTED &&
                viewModel.statusResponse.value?.isDataUsageAllowed != StatusResponse.DocumentStatus.PENDING &&
                viewModel.statusResponse.value?.isCampaingAllowed != StatusResponse.DocumentStatus.PENDING
            ) {
                viewModel.error.postValue(Event(RegisterAction.Submit.instance))
            } else {
                viewModel.error.postValue(Event(RegisterAction.NavigateBack.instance))
            }
        } catch (ignore: IOException) {
        }
    }
}
