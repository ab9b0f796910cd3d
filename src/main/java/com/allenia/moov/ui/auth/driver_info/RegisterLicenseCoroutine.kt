/*
 * Builds a driver-licence upload from the view model's state and sends it. A JSON body holds the
 * licence number, issue date and nationality code, and the front and back licence photos become
 * PNG multipart parts. For a FOREIGN nationality with non-empty video and address paths, two
 * identity parts are added and everything goes through updateUserWithDocs. Otherwise updateProfile
 * receives only the licence parts. The Result then drives analytics, an optional error popup, the
 * loading flag and navigation.
 */
package com.allenia.moov.ui.auth.driver_info

import com.google.gson.Gson
import com.obsalio.Obsalio
import com.allenia.moov.data.Nationality
import com.allenia.moov.network.responses.ApiError
import com.allenia.moov.utils.analytics.obsalio.events.DriverLicence
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.formatForApi
import unnamed.Result

suspend fun DriverInfoViewModel.registerLicense() {

    val jsonObject = HashMap<String, Any?>()
    // Spaces are stripped from both values before unmaskedOrDefault; a null value is sent as "0"
    // rather than omitted.
    jsonObject["driver_licence_number"] =
        DriverInfoViewModel.unmaskedOrDefault(issueDate.value?.replace(" ", "") ?: "0",
            licenseNumber.value?.replace(" ", "") ?: "0")
    // expiryDate is turned into a string, so a null value becomes the text "null" instead of
    // throwing, while a null licenseIssueDate throws.
    jsonObject["driver_licence_issue_date"] = formatForApi(
        DriverInfoViewModel.unmaskedOrDefault(
            expiryDate.value.toString(),
            licenseIssueDate.value!!
        )
    )

    // Both the selected country and its code must be set, or this throws before any request is
    // made.
    jsonObject["driver_nationality_code"] = selectedCountryView.value!!.code!!

    // The value is a file path, and a captured front image is required. asRequestBody reads the
    // file only when OkHttp writes the request, so a missing file fails during the upload, not
    // here.
    val fileFront = File(frontSideLabelView.value!!)

    val requestBodyFront = fileFront.asRequestBody("image/png".toMediaTypeOrNull())

    val imageFront =
        MultipartBody.Part.createFormData(
            "driver_licence_front",
            "driver_licence_front.png",
            requestBodyFront
        )


    val fileBack = File(backSideLabelView.value!!)

    val requestBodyBack = fileBack.asRequestBody("image/png".toMediaTypeOrNull())

    val imageBack = MultipartBody.Part.createFormData(
        "driver_licence_back",
        "driver_licence_back.png",
        requestBodyBack
    )

    val gson = Gson()
    // toRequestBody is called without a media type, so this JSON part carries no Content-Type of
    // its own.
    val body = gson.toJson(jsonObject).toRequestBody()

    // The check only excludes empty strings, so the video and address paths must also be non-null
    // when nationality is FOREIGN, or the !! below throws.
    val result =
        if (nationality.value == Nationality.FOREIGN && videoLabelView.value != "" && addressLabelView.value != "") {
            val fileFrontIdentity = File(videoLabelView.value!!)

            val requestBodyFrontIdentity =
                fileFrontIdentity.asRequestBody("image/png".toMediaTypeOrNull())

            val identityFront =
                MultipartBody.Part.createFormData(
                    "identity_front",
                    "identity_front.png",
                    requestBodyFrontIdentity
                )


            val fileBackIdentity = File(addressLabelView.value!!)

            val requestBodyBackIdentity =
                fileBackIdentity.asRequestBody("image/png".toMediaTypeOrNull())

            val identityBack = MultipartBody.Part.createFormData(
                "identity_back",
                "identity_back.png",
                requestBodyBackIdentity
            )

            preferences.updateUserWithDocs(
                body,
                imageFront,
                imageBack,
                identityFront,
                identityBack
            )
        } else {
            preferences.updateProfile(body, imageFront, imageBack)
        }
    when (result) {

        is Result.Success -> {
            // On success the same DriverLicence event as on failure is sent, with an empty error
            // string, so the success and failure records share one event shape.
            Analytics.logEvent("driving-licence-upload")


            val errorLog = DriverLicence()
            errorLog.setUserId(analytics.user?.customerId)
            errorLog.setError("")
            Obsalio.sendEvent(errorLog)

            setLoading(false)
            emitEvent(DriverInfoEvent.NavigateBack.INSTANCE)
        }

        is Result.Failure -> {
            when (result.httpCode) {
                // Codes 401 and 462 go to the shared handleException, and every other code is
                // shown as a parsed ApiError popup.
                401, 462 -> handleException(result.exception)
                else -> {
                    val gson = Gson()

                    // If the exception is not an HttpException or has no error body, Gson receives
                    // null and returns null, so no popup is shown.
                    val apiError =
                        gson.fromJson((result.exception as? HttpException)?.response()?.errorBody()?.string(),
                            ApiError::class.java)

                    apiError?.let {
                        emitEvent(DriverInfoEvent.ShowCustomErrorPopup(it))
                    }
                }
            }

            // This logging runs for every failure, including 401 and 462, after the handling
            // above.
            val errorLog = DriverLicence()
            errorLog.setUserId(analytics.user?.customerId)
            errorLog.setError(result.exception.message ?: "")
            Obsalio.sendEvent(errorLog)

            // Only loading is cleared here, with no navigation, so the screen stays open for
            // another attempt.
            setLoading(false)

        }
    }
}
