/*
 * Loads the personnel record, copies it into the register form's LiveData fields, and then posts
 * PersonelInfoLoaded with the record. Dates pass through RegisterViewModel.formatDate. An error
 * result changes nothing.
 */
package com.allenia.moov.ui.auth.register

import com.allenia.moov.data.Nationality
import com.allenia.moov.network.responses.PersonnelInfo
import java.util.Locale
import unnamed.Event
import unnamed.Result

internal suspend fun fetchPersonelInfo(viewModel: RegisterViewModel) {
    val result = viewModel.authRepository.getPersonnelInfo()

    if (result is Result.Success) {
        val personnelInfo = (result as Result.Success<PersonnelInfo>).data
        // Uses the synchronous value setter, unlike the postValue calls below, so it must run on
        // the main thread.
        viewModel.personnelInfo.value = personnelInfo

        // The licence nationality code is lowercased and compared with "tr". A missing licence or
        // code compares as null, so it counts as FOREIGN.
        if (personnelInfo.driverLicence?.nationalityCode?.lowercase(Locale.getDefault()) != "tr") {
            viewModel.setNationality(Nationality.FOREIGN)
        } else {
            viewModel.setNationality(Nationality.NATIVE)
        }

        viewModel.firstName.postValue(personnelInfo.firstName)
        viewModel.lastName.postValue(personnelInfo.lastName)
        viewModel.email.postValue(personnelInfo.email)

        // Same test as above, so NATIVE users get identityNumber in nationalId, and everyone else,
        // including those with no code, gets it in passportNumber.
        if (personnelInfo.driverLicence?.nationalityCode?.lowercase(Locale.getDefault()) == "tr") {
            viewModel.nationalId.postValue(personnelInfo.identityNumber)
        } else {
            viewModel.passportNumber.postValue(personnelInfo.identityNumber)
        }
        viewModel.dateOfBirth.postValue(RegisterViewModel.formatDate(viewModel, personnelInfo.birthDate))
        viewModel.entryDate.postValue(RegisterViewModel.formatDate(viewModel, personnelInfo.entryDate))
        viewModel.licenseNumber.postValue(personnelInfo.driverLicence?.number)
        viewModel.licenseIssueDate.postValue(RegisterViewModel.formatDate(viewModel, personnelInfo.driverLicence?.issueDate))
        viewModel.error.postValue(Event(RegisterAction.PersonelInfoLoaded(personnelInfo)))
    }
}
