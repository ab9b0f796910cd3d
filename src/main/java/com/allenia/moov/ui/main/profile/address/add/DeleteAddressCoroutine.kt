/*
 * Deletes an address by id in viewModelScope, with isSaving raised for the call. Success posts
 * Done, which navigates back, and failure passes the exception to handleError.
 */
package com.allenia.moov.ui.main.profile.address.add

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Result

fun AddAddressViewModel.deleteAddress(addressId: String) = viewModelScope.launch {
    isSaving.value = true
    when (val result = addressRepository.deleteAddress(addressId)) {
        is Result.Success -> {
            isSaving.value = false
            postEvent(AddAddressEvent.Done.INSTANCE)
        }
        is Result.Error -> {
            isSaving.value = false
            handleError(result.exception)
        }
    }
}
