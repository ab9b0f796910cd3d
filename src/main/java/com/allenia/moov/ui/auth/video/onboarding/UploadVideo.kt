/*
 * Uploads the recorded clip as a multipart request: an empty JSON object as the body plus the MP4
 * at the path held in messageView. Success reports the upload to analytics and Adjust and posts
 * FinishOnboarding. Failure reports the error message, posts Back and shows the error.
 */
package com.allenia.moov.ui.auth.video.onboarding

import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.Analytics2
import unnamed.Event
import unnamed.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun OnboardingViewModel.upload() {
    viewModelScope.launch {
        showLoading(true)
        val params = Gson().toJson(HashMap<String, Any>())
        // messageView must hold a file path String; the cast throws if it is null or another type.
        val vidFile = MultipartBody.Part.createFormData("video_content", "video_content.mp4", File(messageView.value as String).asRequestBody("video/mp4".toMediaTypeOrNull()))
        val requestBody = params.toRequestBody()

        val resource = videoRepository.uploadVideo(requestBody, vidFile)
        showLoading(false)
        when (resource) {
            is Result.Success -> {
                Analytics2.sendVideoUpload(settings, "")
                Analytics.logEvent("video-upload")
                val event = AdjustEvent("ld4kw6")
                Adjust.trackEvent(event)
                events.postValue(Event(OnboardingAction.FinishOnboarding.instance))
            }

            is Result.Error -> {
                Analytics2.sendVideoUpload(settings, resource.exception.message ?: "")
                // Set directly rather than posted, since viewModelScope runs this coroutine on the
                // main thread; Back reveals the recapture button.
                events.value = Event(OnboardingAction.Back.instance)
                showError(resource.exception)
            }
        }
    }
}
