package com.allenia.moov.ui.auth.driver_info

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.Result
import java.io.File

/**
 * Uploads both licence photos for OCR and copies the recognised values into the form.
 */
class GetOcrInformationCoroutine(private val viewModel: DriverInfoViewModel) {

    suspend fun run() {
        // Loading is set before the image checks, so a missing image returns with isOcrLoading
        // still true.
        viewModel.isOcrLoading.value = true
        if (viewModel.frontSideImage.value == null) return
        if (viewModel.backSideImage.value == null) return

        // The image value's toString() is used as the file path.
        val file1 = File(viewModel.frontSideImage.value.toString())
        val requestFile1 = file1.asRequestBody("image/png".toMediaTypeOrNull())
        val body1 = MultipartBody.Part.createFormData("driver_licence_front", "driver_licence_front.png", requestFile1)

        val file2 = File(viewModel.backSideImage.value.toString())
        val requestFile2 = file2.asRequestBody("image/png".toMediaTypeOrNull())
        val body2 = MultipartBody.Part.createFormData("driver_licence_back", "driver_licence_back.png", requestFile2)

        val response = viewModel.authApi.uploadOcr(body1, body2)
        // The form is shown whether the upload succeeded or failed.
        viewModel.formVisible.postValue(true)
        when (response) {
            is Result.Success -> {
                val results = response.data.results
                if (results != null) {
                    // Each recognised value is copied only when its validity flag is present
                    try {
                        // Personal fields are overwritten only when shouldFillPersonalInfo is
                        // true; licence fields are filled either way.
                        if (viewModel.shouldFillPersonalInfo.value == true) {
                            if (results.firstNameValid != null) {
                                viewModel.firstName.value = results.firstName
                                viewModel.isFirstNameInvalid.value = !results.firstNameValid!!
                            }
                            if (results.lastNameValid != null) {
                                viewModel.lastName.value = results.lastName
                                viewModel.isLastNameInvalid.value = !results.lastNameValid!!
                            }
                            if (results.identityNumberValid != null) {
                                viewModel.identityNumber.value = results.identityNumber
                                viewModel.isIdentityNumberInvalid.value = !results.identityNumberValid!!
                            }
                            if (results.birthDateValid != null) {
                                // The nationality picker event may be emitted twice in one run,
                                // once for each date that has a validity flag.
                                viewModel.birthDate.value = results.birthDate
                                viewModel.emitEvent(DriverInfoEvent.ShowNationalityPicker)
                                viewModel.isBirthDateInvalid.value = !results.birthDateValid!!
                            }
                        }
                        if (results.driverLicenceNumberValid != null) {
                            viewModel.driverLicenceNumber.value = results.driverLicenceNumber
                            viewModel.isDriverLicenceNumberInvalid.value = !results.driverLicenceNumberValid!!
                        }
                        if (results.driverLicenceIssueDateValid != null) {
                            // The licence issue date goes into birthPlace, as when loading the
                            // profile.
                            viewModel.birthPlace.value = results.driverLicenceIssueDate
                            viewModel.emitEvent(DriverInfoEvent.ShowNationalityPicker)
                            viewModel.isBirthPlaceInvalid.value = !results.driverLicenceIssueDateValid!!
                        }
                    } catch (e: Exception) {
                    }
                }
                viewModel.isOcrLoading.value = false
                viewModel.emitEvent(DriverInfoEvent.OcrCompleted)
            }
            is Result.Failure -> {
                viewModel.showError(response.exception)
                viewModel.isOcrLoading.value = false
            }
        }
    }
}
