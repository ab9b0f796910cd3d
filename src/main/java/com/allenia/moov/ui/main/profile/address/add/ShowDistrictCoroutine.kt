/*
 * Fetches districts for the id held in townshipIndex, keeps the items in districts and posts
 * ShowDistrictList with their names; a failure clears isSaving and posts Dismiss.
 */
package com.allenia.moov.ui.main.profile.address.add

import unnamed.Result

class ShowDistrictCoroutine(
    private val viewModel: AddAddressViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            isSaving.postValue(true)
            // townshipIndex must be non-null here, or the !! throws after isSaving was already
            // posted true, and nothing resets it.
            when (val response = addressRepository.getDistricts(townshipIndex.value!!.toInt())) {
                is Result.Success -> {
                    isSaving.postValue(false)
                    districts.value = response.data.data
                    val _districts = ArrayList(response.data.data!!.map { it.district!! })
                    postEvent(AddAddressEvent.ShowDistrictList(_districts))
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
