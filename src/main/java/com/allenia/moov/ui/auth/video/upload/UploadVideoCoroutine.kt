/*
 * Uploads the video at filePath as a multipart request, with an empty JSON object as metadata, and
 * reports the outcome. Loading is shown only around the repository call. Afterwards both outcomes
 * go to analytics: success posts UploadSucceeded, and failure goes to showError.
 */
package com.allenia.moov.ui.auth.video.upload

import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.Analytics2
import unnamed.Event
import unnamed.Result

internal suspend fun UploadViewModel.uploadVideo() {

    setLoading(true)
    // Gson serializes the empty map as {} .
    val metadata = Gson().toJson(hashMapOf<String, Any>())

    val parameters = File(filePath).let {
        MultipartBody.Part.createFormData(
            "video_content",
            "video_content.mp4",
            it.asRequestBody("video/mp4".toMediaTypeOrNull()))
    }
    val metadataBody = metadata.toRequestBody()
    val response = repository.uploadVideo(metadataBody, parameters)
    setLoading(false)

    when (response) {
        is Result.Success -> {
            Analytics2.sendVideoUpload(settings, "")
            events.postValue(Event(UploadAction.UploadSucceeded.instance))
        }
        is Result.Error -> {
            // The analytics call gets an empty string when the exception has no message.
            Analytics2.sendVideoUpload(settings, response.exception.message ?: "")
            showError(response.exception)
        }
    }
}
