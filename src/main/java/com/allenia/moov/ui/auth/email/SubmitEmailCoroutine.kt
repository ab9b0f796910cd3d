/*
 * Checks the email against Patterns.EMAIL_ADDRESS and posts ShowEmailError without calling the API
 * if it fails. Otherwise it sends the email as a one-key map to updateProfileMap and posts Finish
 * on success.
 */
package com.allenia.moov.ui.auth.email

import android.util.Patterns
import java.util.HashMap
import unnamed.EmailViewModel
import unnamed.Event
import unnamed.Result

suspend fun EmailViewModel.submitEmail() {
    // A null email becomes the text "null", which fails the match, so the !! below never sees
    // null.
    if (!Patterns.EMAIL_ADDRESS.matcher(email.value.toString()).matches()) {
        mutableEvents.postValue(Event(EmailViewEvent.ShowEmailError))
        return
    }

    setLoading(true)

    val jsonObject: HashMap<String, Any> = hashMapOf()
    jsonObject["email"] = email.value!!
    val result = authApi.updateProfileMap(jsonObject)
    when (result) {
        is Result.Success -> mutableEvents.postValue(Event(EmailViewEvent.Finish))

        is Result.Failure -> {
            handleException(result.exception)
        }
    }

}
