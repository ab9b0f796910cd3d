/*
 * Saves a new address from the form. Inside viewModelScope it validates the input and stops early
 * on failure. Otherwise it raises isSaving, copies the form's LiveData values into an
 * AddressRequest and awaits addressRepository.addAddress. isSaving is lowered on both outcomes
 * before any event is posted. Success stores the returned item in addressItem and posts
 * SuccessfullyAdded when the form was opened from the payment method, otherwise Refresh; an error
 * posts Dismiss.
 */
package com.allenia.moov.ui.main.profile.address.add

import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.AddressesAddressType
import com.allenia.moov.network.responses.profile.AddressRequest
import kotlinx.coroutines.launch
import unnamed.Result

fun AddAddressViewModel.addAddress() = viewModelScope.launch {
    if (!AddAddressViewModel.validateInput(this@addAddress)) return@launch
    isSaving.value = true
    val title = addressTitle.value
    // A null isCompany counts as false, so the name then comes from fullName.
    val isCompany = isCompany.value == true
    val name = if (isCompany) companyName.value else fullName.value
    val address = address.value
    val city = cityIndex.value
    val phone = phone.value
    val township = townshipIndex.value
    val district = districtIndex.value
    val note = note.value
    val doorNo = doorNo.value
    val taxNo = taxNo.value
    val taxOffice = taxOffice.value
    val countryId = 1
    val isDefault = isDefault.value
    val addressType = companyName.value
    val address_type = if (isCompany) AddressesAddressType.COMPANY.type else AddressesAddressType.INDIVIDUAL.type

    // The arguments are positional, so their order must match the AddressRequest constructor.
    val params = AddressRequest(
        title,
        name,
        address,
        city,
        phone,
        township,
        district,
        note,
        doorNo,
        taxNo,
        taxOffice,
        countryId,
        isDefault,
        addressType,
        address_type
    )

    when (val result = addressRepository.addAddress(params)) {
        is Result.Success -> {
            isSaving.value = false
            addressItem.value = result.data
            if (isFromPaymentMethod) postEvent(AddAddressEvent.SuccessfullyAdded(result.data))
            else postEvent(AddAddressEvent.Refresh.INSTANCE)
        }
        is Result.Error -> {
            isSaving.value = false
            postEvent(AddAddressEvent.Dismiss.INSTANCE)
        }
    }
}
