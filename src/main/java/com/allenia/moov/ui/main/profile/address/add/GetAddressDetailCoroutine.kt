/*
 * Loads one saved address by id and copies its fields into the view model's observable fields so
 * the add-address form shows it for editing. Inside with(viewModel) every bare name is a view
 * model member. isSaving is set true before the repository call and false on both success and
 * failure. On success the district and township pickers are enabled only if their option lists
 * already hold a value. On failure a Dismiss event is posted, and any other Result case does
 * nothing.
 */
package com.allenia.moov.ui.main.profile.address.add

import com.allenia.moov.data.AddressesAddressType
import com.allenia.moov.ui.main.profile.payment.add_address.AddressType
import unnamed.Result

class GetAddressDetailCoroutine(
    private val viewModel: AddAddressViewModel,
    private val addressId: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // fullName is blanked before the request, so the form shows no name until the
            // response's name is posted near the end of the success branch.
            isFromEmptyList = true
            fullName.postValue("")
            isSaving.postValue(true)
            when (val response = addressRepository.getAddress(addressId)) {
                is Result.Success -> {
                    isSaving.postValue(false)
                    // The raw type string goes through AddressesAddressType.fromType, and a null
                    // type never matches COMPANY; posting NavigateBack does not return, so all the
                    // fields below are still filled.
                    if (response.data.addressAddressType?.let { AddressesAddressType.fromType(it) } == AddressesAddressType.COMPANY) {
                        postEvent(AddAddressEvent.NavigateBack.INSTANCE)
                    }
                    // A null or empty tax number gives INDIVISUAL and any other value gives
                    // CORPORATE, so "" maps to INDIVISUAL.
                    if (response.data.taxNo == null || response.data.taxNo?.isEmpty() == true) {
                        addressType.postValue(AddressType.INDIVISUAL)
                    } else {
                        addressType.postValue(AddressType.CORPORATE)
                    }
                    building.postValue(response.data.country)
                    postalCode.postValue(response.data.id)
                    cityIndex.postValue(response.data.cityId)
                    city.postValue(response.data.city)
                    districtIndex.postValue(response.data.districtId)
                    district.postValue(response.data.district)
                    townshipIndex.postValue(response.data.townshipId)
                    township.postValue(response.data.township)

                    // postValue is asynchronous, so this reads the loaded city from the response
                    // rather than the city field.
                    if (response.data.city != null) {
                        isDomestic.postValue(true)
                    }
                    if (districtOptions.value != null) {
                        isDistrictEnabled.postValue(true)
                    }
                    if (townshipOptions.value != null) {
                        isTownshipEnabled.postValue(true)
                    }
                    isDefault.postValue(response.data.isDefault)
                    taxNo.postValue(response.data.taxNo)
                    taxOffice.postValue(response.data.taxOffice)
                    address.postValue(response.data.address)
                    addressTitle.postValue(response.data.addressTitle)
                    fullName.postValue(response.data.name)
                    doorNo.postValue(response.data.phone)
                    note.postValue(response.data.postalCode)
                    companyName.postValue(response.data.name)
                }

                is Result.Failure -> {
                    isSaving.postValue(false)
                    postEvent(AddAddressEvent.Dismiss.INSTANCE)
                }

                else -> {}
            }
        }
    }
}
