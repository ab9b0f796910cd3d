/*
 * Extension functions for RegisterViewModel's loads. Countries go into the countries live value,
 * or the error goes to showError. The registration status is loaded in viewModelScope by a shared
 * block, and it is fetched only for the editable form.
 */
package com.allenia.moov.ui.auth.register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Result
import unnamed.fetchRegistrationStatusBlock

/*
 * The register screen's loads and picture files that RegisterFragment uses and the tree does not hold.
 */

/** The countries the nationality and licence pickers offer. */
suspend fun RegisterViewModel.loadCountries() {
    // Only the inner data of the success payload is posted; an error leaves countries as it was.
    when (val result = countryRepository.countries()) {
        is Result.Success -> countries.value = result.data.data
        is Result.Error -> showError(result.exception)
    }
}

/** The registration status the submit steps read (agreement, video), loaded by unnamed.fetchRegistrationStatusBlock. */
fun RegisterViewModel.fetchRegistrationStatus() = viewModelScope.launch(block = fetchRegistrationStatusBlock())

/** The status is asked for where the form can be submitted (not in the read-only modal). */
val RegisterViewModel.shouldFetchRegistrationStatus: Boolean
    get() = !openModal

/** The picture file a photo slot's path names. */
internal fun imageFile(path: String): java.io.File = java.io.File(path)
