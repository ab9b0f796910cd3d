/*
 * Loads the current user into the driver-info form and decides which pickers, form parts and
 * masking the screen gets. run reads the user once and copies names, identity and dates into the
 * view model's fields. It then shows the form, masks fields or emits picker events from
 * isVideoOpenable, verification3dRequired and the nationality code. It stores the user and emits
 * Submitted last. A failure only reaches showError and changes no field; loadCountries separately
 * fills the country list.
 */
package com.allenia.moov.ui.auth.driver_info

import unnamed.Result
import unnamed.formatForDisplay

class FetchRegisterDataCoroutine(private val viewModel: DriverInfoViewModel) {

    suspend fun run() {

        val response = viewModel.preferences.getCurrentUser()
        when (response) {
            is Result.Success -> {
                val user = response.data
                viewModel.firstName.value = user.firstName
                viewModel.lastName.value = user.lastName
                viewModel.identityNumber.value = user.identityNumber
                viewModel.birthDate.value = formatForDisplay(user.birthDate)
                // The licence number and licence issue date are copied only when the video flow is
                // openable.
                if (viewModel.isVideoOpenable) {
                    viewModel.licenseNumber.value = user.driverLicenceNumber
                    viewModel.licenseIssueDate.value = formatForDisplay(user.driverLicenceIssueDate)
                }
                // This check and the masking step below both read isVideoOpenable, so a
                // non-openable video flow always gets both a visible form and masked fields.
                if (!viewModel.isVideoOpenable) {
                    viewModel.formVisible.postValue(true)
                }
                if (user.verification3dRequired == true) {
                    viewModel.formVisible.postValue(true)
                }
                // verification3dRequired is nullable, so only an explicit true counts; the date
                // picker needs that and a nationality code of exactly "TR".
                if (user.verification3dRequired == true && user.nationalityCode == "TR") {
                    viewModel.emitEvent(DriverInfoEvent.ShowDatePicker.INSTANCE)
                }

                // A null code opens no picker, and any code other than "TR" opens the country
                // picker.
                if (user.nationalityCode != null) {
                    if (user.nationalityCode != "TR") {
                        viewModel.emitEvent(DriverInfoEvent.ShowCountryPicker.INSTANCE)
                    }
                }
                if (!viewModel.isVideoOpenable) {
                    viewModel.maskSensitiveFields(true)
                }
                val docs = user.docs
                if (!docs.isNullOrEmpty()) {
                    // Paths are read only from a list of exactly two entries. Entry 1 is checked
                    // for a back side only when entry 0 is not a front side, so [FRONT, BACK] sets
                    // only frontSideLabelView.
                    if (docs.size == 2) {
                        if (docs[0]?.documentType == "DRIVER_LICENCE_FRONT") {
                            viewModel.frontSideLabelView.value = docs[0]?.documentPath
                        } else if (docs[1]?.documentType == "DRIVER_LICENCE_BACK") {
                            viewModel.backSideLabelView.value = docs[1]?.documentPath
                        }
                    }
                }
                viewModel.phoneNumber.value = user.phone
                viewModel.user.value = user
                
                // Emitted on every successful load, after user and phone are set: the screen shows
                // the loaded dates in its date fields.
                viewModel.emitEvent(DriverInfoEvent.Submitted.INSTANCE)
            }
            is Result.Failure -> {
                viewModel.showError(response.exception)
            }
        }
    }
}

/** Loads the countries the nationality and licence pickers offer. */
suspend fun DriverInfoViewModel.loadCountries() {
    // The list sits one level deeper in the response (data.data) and is copied into a new
    // ArrayList before it is stored.
    when (val response = repository.countries()) {
        is Result.Success -> countries.value = ArrayList(response.data.data)
        is Result.Failure -> showError(response.exception)
    }
}
