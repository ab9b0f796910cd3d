/*
 * Checks the driver licence issue date, then uploads the licence data and photos and posts the
 * next registration step. A date that is missing, malformed or too recent posts an input error and
 * nothing is sent. Otherwise the text fields go as one JSON body and each photo as a PNG multipart
 * part. When both passport photo paths are set, the identity photos are added and
 * updateUserWithDocs is called; otherwise updateProfile is called. Both outcomes send a
 * DriverLicence analytics event, and failures also go to handleError.
 */
package com.allenia.moov.ui.auth.register

import com.google.gson.Gson
import com.obsalio.Obsalio
import com.allenia.moov.network.responses.CountryResponse
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.utils.analytics.obsalio.events.DriverLicence
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.formatForApi
import unnamed.Event
import unnamed.Result

internal suspend fun RegisterViewModel.registerLicense() {
    var success = false
    licenseIssueDate.value?.run {
        // Only a 10-character value, the length of a full dd.MM.yyyy date, is checked; any other
        // length or a null value leaves success false.
        if (length == 10) {
            try {
                val currentTimeMs: Long =
                    Calendar.getInstance().time.time
                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val from: Date = (simpleDateFormat.parse(this))!!
                val fromTimeMil: Long = from.time
                // Whole 365-day years come from integer division: 364 days back gives 0 and fails,
                // while 366 days back gives 1 and passes.
                val diff: Long = currentTimeMs - fromTimeMil

                // The licence must have been issued at least one year ago.
                success = diff / (1000L * 60 * 60 * 24 * 365) >= 1
            } catch (e: ParseException) {
                success = false
            }
        }
    }
    if (success.not()) {
        error.postValue(Event(RegisterAction.ShowInputError(RegisterInput.ISSUE_DATE)))
        return
    }
    // Loading starts only after the date passes, and it is switched off once the repository call
    // returns, whatever the result.
    setLoading(true)
    val request = hashMapOf<String, String>()
    // Spaces are stripped from the number, so "AB 12 34" is sent as "AB1234"; a null number is
    // sent as "0".
    request["driver_licence_number"] =
        licenseNumber.value?.replace(" ", "") ?: "0"
    request["driver_licence_issue_date"] =
        formatForApi(licenseIssueDate.value as String)
    // A country item with a non-null code must be selected here, or the cast or !! throws before
    // any request is built.
    request["driver_nationality_code"] =
        (licenseCountry.value as CountryResponse.Item).code!!


    // Each photo is streamed from its stored path as image/png, under a fixed part name and file
    // name.
    val licenseFront =
        MultipartBody.Part.createFormData(
            "driver_licence_front",
            "driver_licence_front.png",
            File(licenseFrontPhotoPath.value as String)
                .asRequestBody("image/png".toMediaTypeOrNull())
        )
    val licenseBack =
        MultipartBody.Part.createFormData(
            "driver_licence_back",
            "driver_licence_back.png",
            File(licenseBackPhotoPath.value as String)
                .asRequestBody("image/png".toMediaTypeOrNull())
        )
    // The map becomes one flat JSON object, wrapped in a request body with no media type.
    val api = Gson().toJson(request)
    val body = api.toRequestBody()

    val response: Result<*>

    // If either passport path is missing, the update carries only the licence photos.
    if (passportFrontPhotoPath.value != null && passportBackPhotoPath.value != null) {

        val identityFront =
            MultipartBody.Part.createFormData(
                "identity_front",
                "identity_front.png",
                File(passportFrontPhotoPath.value as String)
                    .asRequestBody("image/png".toMediaTypeOrNull())
            )
        val identityBack =
            MultipartBody.Part.createFormData(
                "identity_back",
                "identity_back.png",
                File(passportBackPhotoPath.value as String)
                    .asRequestBody("image/png".toMediaTypeOrNull())
            )

        response = authRepository.updateUserWithDocs(
            body,
            licenseFront,
            licenseBack,
            identityFront,
            identityBack
        )

    } else {
        response = authRepository.updateProfile(
            body,
            licenseFront,
            licenseBack
        )
    }

    setLoading(false)
    val user = personnelRepository.user

    if (response is Result.Success) {

        Obsalio.sendEvent(DriverLicence().apply {
            setUserId(user?.customerId)
            setError("")
        })

        // A rejected video leads to Continue, any other video status to Submit, and no status at
        // all to Continue.
        when {
            statusResponse.value?.video == StatusResponse.DocumentStatus.REJECTED -> {
                error.postValue(Event(RegisterAction.Continue.instance))

            }

            statusResponse.value?.video != null -> {
                error.postValue(Event(RegisterAction.Submit.instance))
            }

            else -> {
                error.postValue(Event(RegisterAction.Continue.instance))

            }
        }
    } else if (response is Result.Error) {
        // A null message is logged as an empty error, the same value the success event sends.
        val message = response.exception.message ?: ""
        Obsalio.sendEvent(DriverLicence().apply {
            setUserId(user?.customerId)
            setError(message)
        })
        handleError(response.exception)
    }
}
