/*
 * Validates the form, builds an AddressItem from the view model's current field values and sends
 * it to the repository as an update. Loading is switched on only after validation passes and off
 * again on success and failure alike. On success, isFromPaymentMethod chooses between
 * SuccessfullyAdded, which carries the returned data, and Reset; a failure posts Dismiss.
 */
package com.allenia.moov.ui.main.profile.address.add

import com.allenia.moov.data.AddressesAddressType
import com.allenia.moov.network.responses.profile.AddressResponse.AddressItem
import unnamed.Result

class UpdateAddressCoroutine(
    private val viewModel: AddAddressViewModel
) {
    suspend operator fun invoke() {
        // Invalid input returns before any loading state, request or event.
        if (!AddAddressViewModel.validateInput(viewModel)) return
        viewModel.setLoading(true)

        // The arguments are positional, so their order must match the AddressItem constructor;
        // isCompany picks both the name and the type string, and a null isCompany counts as
        // individual.
        val address = AddressItem(
            viewModel.addressTitle.value,
            if (viewModel.isCompany.value == true) viewModel.companyName.value else viewModel.fullName.value,
            viewModel.address.value,
            viewModel.cityIndex.value,
            viewModel.townshipIndex.value,
            viewModel.districtIndex.value,
            viewModel.note.value,
            viewModel.doorNo.value,
            viewModel.taxNo.value,
            viewModel.taxOffice.value,
            viewModel.postalCode.value,
            viewModel.phone.value,
            1,
            viewModel.isDefault.value,
            viewModel.companyName.value,
            if (viewModel.isCompany.value == true) AddressesAddressType.COMPANY.type else AddressesAddressType.INDIVIDUAL.type,
        )
        when (val response = viewModel.addressRepository.updateAddress(address)) {
            is Result.Success -> {
                viewModel.setLoading(false)
                if (viewModel.isFromPaymentMethod) {
                    // The cast throws if the response data is not an AddressItem.
                    viewModel.postEvent(AddAddressEvent.SuccessfullyAdded(response.data as AddressItem))
                } else {
                    viewModel.postEvent(AddAddressEvent.Reset.INSTANCE)
                }
            }

            is Result.Failure -> {
                viewModel.setLoading(false)
                viewModel.postEvent(AddAddressEvent.Dismiss.INSTANCE)
            }

            else -> {}
        }
    }
}
