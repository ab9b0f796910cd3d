/*
 * Fetches and stores the video text just as getVideoText does, but then posts RetryLoad, which the
 * fragment turns into navigation to the video camera. On failure it shows the error and clears the
 * loading indicator.
 */
package com.allenia.moov.ui.auth.video.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.Result

fun OnboardingViewModel.navigateToVideoCamera() {
    viewModelScope.launch {
        showLoading(true)
        when (val result = textRepository.getVideoText()) {
            is Result.Success -> {
                settings.setVideoText(result.data)
                videoText = result.data
                events.postValue(Event(OnboardingAction.RetryLoad.instance))
                showLoading(false)
            }
            is Result.Error -> {
                showError(result.exception)
                showLoading(false)
            }
        }
    }
}
