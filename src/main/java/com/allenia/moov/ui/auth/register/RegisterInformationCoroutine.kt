/*
 * Validates the register form, sends it as a profile update, then refreshes the token and
 * continues with getDevice. Checks run in this order: birthday, email, then national ID for NATIVE
 * users only. The first failure posts ShowInputError for its field and returns before loading
 * starts. On success the refresh runs as a Retrofit callback. On error, loading stops, the error
 * is shown, and a register analytics event carries the message.
 */
package com.allenia.moov.ui.auth.register

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.Nationality
import com.allenia.moov.network.responses.Token
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.Analytics2
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import unnamed.ApiClient
import unnamed.IdentityNumbers
import unnamed.formatForApi
import unnamed.Event
import unnamed.Result

internal suspend fun registerInformation(viewModel: RegisterViewModel) {
    val dateOfBirth = viewModel.dateOfBirth.value
    // Needs exactly 10 characters in dd.MM.yyyy and an age from 19 to 100. For example, someone
    // born 20 years ago gives age 20 and passes, while someone born 18 years ago fails. A parse
    // failure counts as invalid.
    val hasDateOfBirth = !dateOfBirth.isNullOrEmpty() &&
        dateOfBirth.length == 10 &&
        try {
            val current = Calendar.getInstance().time
            val birth = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .parse(dateOfBirth)!!

            // Age in whole 365-day years
            val age = (current.time - birth.time) / 31536000000L
            age in 19..100
        } catch (e: ParseException) {
            false
        }

    if (!hasDateOfBirth) {
        viewModel.error.postValue(Event(RegisterAction.ShowInputError(RegisterInput.BIRTHDAY)))
        return
    }

    if (!Patterns.EMAIL_ADDRESS.matcher(viewModel.email.value!!).matches()) {
        viewModel.error.postValue(Event(RegisterAction.ShowInputError(RegisterInput.EMAIL)))
        return
    }

    val nationality = viewModel.nationality.value
    if (nationality == Nationality.NATIVE && !IdentityNumbers.isValidIdentityNumber(viewModel.nationalId.value.orEmpty())) {
        viewModel.error.postValue(Event(RegisterAction.ShowInputError(RegisterInput.IDENTITY_NO)))
        return
    }

    viewModel.setLoading(true)
    val fields = HashMap<String, Any>()
    fields["first_name"] = viewModel.firstName.value!!.trim()
    fields["last_name"] = viewModel.lastName.value!!.trim()
    // Spaces are stripped before API formatting. dateOfBirth is non-null here because
    // hasDateOfBirth passed.
    fields["birth_date"] = formatForApi(dateOfBirth!!.replace(" ", ""))
    fields["email"] = viewModel.email.value!!.replace(" ", "")
    // FOREIGN users send passportNumber. Every other nationality, including null, sends
    // nationalId.
    fields["identity_number"] =
        when (nationality) {
            Nationality.FOREIGN -> viewModel.passportNumber.value
            else -> viewModel.nationalId.value
        }!!.replace(" ", "")

    // Only FOREIGN users send an entry date and nationality code.
    if (nationality == Nationality.FOREIGN) {
        fields["entry_date"] =
            formatForApi(viewModel.entryDate.value!!.replace(" ", ""))
        fields["nationality_code"] = viewModel.country.value!!.code.toString()
    }

    when (val updateProfile = viewModel.authRepository.updateProfileMap(fields)) {
        is Result.Success -> {
            val refreshToken = viewModel.personnelRepository.getToken()?.refreshToken!!
            ApiClient.createService(ApiClient.createClient(refreshToken)).refreshToken().enqueue(object : Callback<Token> {
                override fun onFailure(call: Call<Token>, t: Throwable) {
                    viewModel.viewModelScope.launch { getDevice(viewModel) }
                }

                // getDevice runs whatever the response is. Only a successful response stores the
                // new token and sends the register event with an empty message.
                override fun onResponse(call: Call<Token>, response: Response<Token>) {
                    if (response.isSuccessful) {
                        viewModel.personnelRepository.setToken(response.body())
                        Analytics2.sendRegister(viewModel.personnelRepository, "")
                    }
                    viewModel.viewModelScope.launch { getDevice(viewModel) }
                }
            })
        }
        is Result.Error -> {
            viewModel.setLoading(false)
            viewModel.showError(updateProfile.exception)
            val message = updateProfile.exception.message
            Analytics2.sendRegister(viewModel.personnelRepository, message ?: "")
        }
    }
}
