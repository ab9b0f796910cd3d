/*
 * Loads the video script text in a coroutine, saves it to settings and the view model, then posts
 * Done. On failure it shows the error instead, and the loading indicator is cleared on both
 * branches.
 */
package com.allenia.moov.ui.auth.video.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.Result

fun OnboardingViewModel.getVideoText() {
    viewModelScope.launch {
        showLoading(true)
        when (val result = textRepository.getVideoText()) {
            is Result.Success -> {
                settings.setVideoText(result.data)
                videoText = result.data
                events.postValue(Event(OnboardingAction.Done.instance))
                showLoading(false)
            }
            is Result.Error -> {
                showError(result.exception)
                showLoading(false)
            }
        }
    }
}
