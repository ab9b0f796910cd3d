package com.allenia.moov.ui.main.profile.address.add

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Result

/**
 * isSaving is set for the request's duration and reset on both outcomes; success posts Done and
 * errors go to handleError.
 */
fun AddUpdateAddressViewModel.deleteAddress(addressId: String) = viewModelScope.launch {
    isSaving = true
    when (val result = addressRepository.deleteAddress(addressId)) {
        is Result.Success -> {
            isSaving = false
            postEvent(AddUpdateAddressViewEvent.Done)
        }
        is Result.Error -> {
            isSaving = false
            handleError(result.exception)
        }
    }
}
