/*
 * Uploads the two licence photos and copies the recognised values into the form. The paths in
 * frontSideLabel and backSideLabel become PNG multipart parts for uploadOcr. The form is made
 * visible as soon as the upload returns, whatever the outcome. Each recognised value is written
 * only when its confidence value is non-null, and the negated confidence goes into a flag.
 * Personal details depend on shouldFillPersonalInfo, but licence number and issue date do not.
 * Submitted follows each written date and is emitted once more at the end.
 */
package com.allenia.moov.ui.auth.driver_info

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.Result
import java.io.File

class GetOcrInformationCoroutine(private val viewModel: DriverInfoViewModel) {

    suspend fun run() {
        // Loading is set before the image checks, so a missing image returns with isLoading
        // still true.
        viewModel.isLoading.value = true
        if (viewModel.frontSideLabel.value == null) return
        if (viewModel.backSideLabel.value == null) return

        // The path text becomes a File; asRequestBody reads that file when the request is sent, so
        // it must still exist at upload time.
        val frontFile = File(viewModel.frontSideLabel.value.toString())
        val frontBody = frontFile.asRequestBody("image/png".toMediaTypeOrNull())
        // Part names and file names are fixed, so the server receives the same names whatever the
        // files on disk are called.
        val frontPart = MultipartBody.Part.createFormData("driver_licence_front", "driver_licence_front.png", frontBody)

        val backFile = File(viewModel.backSideLabel.value.toString())
        val backBody = backFile.asRequestBody("image/png".toMediaTypeOrNull())
        val backPart = MultipartBody.Part.createFormData("driver_licence_back", "driver_licence_back.png", backBody)

        val response = viewModel.preferences.uploadOcr(frontPart, backPart)
        viewModel.formVisible.postValue(true)
        when (response) {
            is Result.Success -> {
                val results = response.data.results
                if (results != null) {
                    // Each recognised value is copied only when its validity flag is present
                    try {
                        if (viewModel.shouldFillPersonalInfo.value == true) {
                            if (results.nameConfidence != null) {
                                viewModel.firstName.value = results.name
                                // The flag takes the negated confidence: a confidence of true sets
                                // isBackSideEnabled to false. Each pair below follows the same
                                // pattern with its own flag.
                                viewModel.isBackSideEnabled.value = !results.nameConfidence!!
                            }
                            if (results.lastNameConfidence != null) {
                                viewModel.lastName.value = results.lastName
                                viewModel.isBackSideVisible.value = !results.lastNameConfidence!!
                            }
                            if (results.identityNumberConfidence != null) {
                                viewModel.identityNumber.value = results.identityNumber
                                viewModel.isPhotoVisible.value = !results.identityNumberConfidence!!
                            }
                            if (results.birthDateConfidence != null) {
                                // Submitted may be emitted more than once in one run: the screen then
                                // shows the recognised dates in its date fields.
                                viewModel.birthDate.value = results.birthDate
                                viewModel.emitEvent(DriverInfoEvent.Submitted.INSTANCE)
                                viewModel.isSelfieVisible.value = !results.birthDateConfidence!!
                            }
                        }
                        if (results.licenseNumberConfidence != null) {
                            viewModel.licenseNumber.value = results.licenseNumber
                            viewModel.isVideoVisible.value = !results.licenseNumberConfidence!!
                        }
                        if (results.givenDateConfidence != null) {
                            viewModel.licenseIssueDate.value = results.givenDate
                            viewModel.emitEvent(DriverInfoEvent.Submitted.INSTANCE)
                            viewModel.isAddressVisible.value = !results.givenDateConfidence!!
                        }
                    } catch (e: Exception) {
                    }
                }
                // When results is null no field is written, yet loading is cleared and Submitted
                // is still emitted.
                viewModel.isLoading.value = false
                viewModel.emitEvent(DriverInfoEvent.Submitted.INSTANCE)
            }
            is Result.Failure -> {
                viewModel.showError(response.exception)
                viewModel.isLoading.value = false
            }
        }
    }
}
