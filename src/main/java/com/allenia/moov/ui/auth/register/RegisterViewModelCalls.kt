package com.allenia.moov.ui.auth.register

import unnamed.Result

/*
 * The register screen's loads and picture files that RegisterFragment uses and the tree does not hold.
 */

/** The countries the nationality and licence pickers offer. */
suspend fun RegisterViewModel.loadCountries() {
    when (val result = countryRepository.countries()) {
        is Result.Success -> countries.value = result.data.data
        is Result.Error -> showError(result.exception)
    }
}

/** The registration status the submit steps read (agreement, video). */
suspend fun RegisterViewModel.fetchRegistrationStatus() {
    when (val result = authRepository.getStatus()) {
        is Result.Success -> statusResponse.value = result.data
        is Result.Error -> showError(result.exception)
    }
}

/** The status is asked for where the form can be submitted (not in the read-only modal). */
val RegisterViewModel.shouldFetchRegistrationStatus: Boolean
    get() = !openModal

/** The picture file a photo slot's path names. */
internal fun imageFile(path: String): java.io.File = java.io.File(path)
