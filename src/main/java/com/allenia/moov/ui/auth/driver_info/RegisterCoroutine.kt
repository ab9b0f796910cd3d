/*
 * Submits the driver's personal details and, on success, refreshes the token before the licence
 * goes up. run builds a parameter map in which each value comes from
 * DriverInfoViewModel.unmaskedOrDefault and sends it through updateProfileMap. On success it
 * enqueues a token refresh whose RegisterCallback stores the token, emits Submitted and calls
 * registerLicense. isSubmitting is set at the start and cleared on each failure path, in run or in
 * the callback.
 */
package com.allenia.moov.ui.auth.driver_info

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.allenia.moov.data.Nationality
import com.allenia.moov.network.responses.ApiError
import com.allenia.moov.network.responses.Token
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import unnamed.ApiClient
import unnamed.Result
import unnamed.formatForApi
import unnamed.setLastError

class RegisterCoroutine(private val viewModel: DriverInfoViewModel) {

    suspend fun run() {
        viewModel.isSubmitting.value = true
        val params = HashMap<String, Any>()
        // Each value is built by DriverInfoViewModel.unmaskedOrDefault from a masked or extra field and the
        // main field; a null value becomes the text "null" through toString().
        params["first_name"] = DriverInfoViewModel.unmaskedOrDefault(viewModel.maskedFirstName.value.toString(), viewModel.firstName.value.toString()).trim()
        params["last_name"] = DriverInfoViewModel.unmaskedOrDefault(viewModel.maskedLastName.value.toString(), viewModel.lastName.value.toString()).trim()

        // Spaces are stripped before formatForApi sees the date; a null field turns into the text
        // "null" through the safe call and toString.
        params["birth_date"] = formatForApi(DriverInfoViewModel.unmaskedOrDefault(viewModel.maskedBirthDate.value?.replace(" ", "").toString(), viewModel.birthDate.value?.replace(" ", "").toString()))

        params["email"] = DriverInfoViewModel.unmaskedOrDefault(viewModel.email.value.toString().replace(" ", ""), viewModel.addressLine.value.toString().replace(" ", ""))

        // NATIVE and any other value, null included, use the identity number fields. FOREIGN uses
        // entryDate and passportNumber as the two inputs.
        when(viewModel.nationalityView.value) {
            Nationality.NATIVE -> {
                 params["identity_number"] = DriverInfoViewModel.unmaskedOrDefault(viewModel.maskedIdentityNumber.value.toString().replace(" ", ""), viewModel.identityNumber.value.toString().replace(" ", ""))
            }
            Nationality.FOREIGN -> {
                params["identity_number"] = DriverInfoViewModel.unmaskedOrDefault(viewModel.entryDate.value.toString().replace(" ", ""), viewModel.passportNumber.value.toString().replace(" ", ""))
            }
            else -> {
                 params["identity_number"] = DriverInfoViewModel.unmaskedOrDefault(viewModel.maskedIdentityNumber.value.toString().replace(" ", ""), viewModel.identityNumber.value.toString().replace(" ", ""))
            }
        }

        try {
            // Without a selected country, or if reading it throws, the code falls back to "TR".
            if (viewModel.selectedCountry.value != null) {
                params["nationality_code"] = viewModel.selectedCountry.value?.code.toString()
            } else {
                params["nationality_code"] = "TR"
            }
        } catch (e: Exception) {
            params["nationality_code"] = "TR"
        }

        if (viewModel.nationalityView.value == Nationality.FOREIGN) {
            params["entry_date"] = formatForApi(DriverInfoViewModel.unmaskedOrDefault(viewModel.postalCode.value.toString().replace(" ", ""), viewModel.entryDate.value.toString().replace(" ", "")))
        }

        val response = viewModel.preferences.updateProfileMap(params)
        when (response) {
             is Result.Success -> {
                 val refreshToken = viewModel.analytics.token?.refreshToken!!
                 // The refresh runs asynchronously: run returns before it completes, and
                 // RegisterCallback handles the outcome.
                 ApiClient.createService(ApiClient.createClient(refreshToken)).refreshToken().enqueue(RegisterCallback(viewModel))
             }
             is Result.Failure -> {
                 viewModel.isSubmitting.value = false
                 val errorCode = response.httpCode
                 val error = response.exception
                 // A 452 emits ShowMernisError, while 401 and 462 go straight to showError. Any
                 // other code reads an ApiError from the error body for a popup. For example, a
                 // 500 with malformed JSON ends in showError instead.
                 if (errorCode == 452) {
                     viewModel.emitEvent(DriverInfoEvent.ShowMernisError.INSTANCE)
                 } else if (errorCode != 401 && errorCode != 462) {
                     val errorBody = (error as? HttpException)?.response()?.errorBody()?.string()
                     val apiError = try {
                         Gson().fromJson(errorBody, ApiError::class.java)
                     } catch (e: JsonParseException) {
                         viewModel.showError(error)
                         null
                     }
                     if (apiError != null) {
                        viewModel.emitEvent(DriverInfoEvent.ShowCustomErrorPopup(apiError))
                     }
                 } else {
                     viewModel.showError(error)
                 }
                 // This runs for every failure code; a null message is saved as an empty string.
                 viewModel.analytics.setLastError(error.message ?: "")
             }
        }
    }

    /**
     * An unsuccessful status, a missing body or a network failure each only clear isSubmitting.
     */
    class RegisterCallback(private val viewModel: DriverInfoViewModel) : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            // The token is saved only from a successful response with a body.
            val token = response.body()
            if (!response.isSuccessful || token == null) {
                viewModel.isSubmitting.postValue(false)
                return
            }
            viewModel.analytics.setToken(token)
            viewModel.analytics.setLastError("")
            // Callbacks are not suspending, so the event is emitted from a coroutine in the view
            // model scope.
            // The licence photos and details go up once the personal details are saved.
            viewModel.viewModelScope.launch {
                viewModel.emitEvent(DriverInfoEvent.Submitted.INSTANCE)
                viewModel.registerLicense()
            }
        }

        override fun onFailure(call: Call<Token>, t: Throwable) {
            viewModel.isSubmitting.postValue(false)
        }
    }
}
