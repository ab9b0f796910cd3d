/*
 * Deletes one address through the repository with the view model's loading flag on, then posts
 * AddAddress on success or hands the exception to handleError.
 */
package com.allenia.moov.ui.main.profile.address.list

import unnamed.Result

suspend fun AddressListFragment.deleteAddressCoroutine(addressId: String) {
    viewModel.setLoading(true)
    when (val result = viewModel.addressRepository.deleteAddress(addressId)) {
        is Result.Success -> {
            viewModel.setLoading(false)
            // The fragment turns AddAddress into a call to the host's onAddAddress.
            viewModel.postEvent(AddressListEvent.AddAddress.instance)
        }
        is Result.Failure -> {
            viewModel.setLoading(false)
            viewModel.handleError(result.exception)
        }
    }
}
