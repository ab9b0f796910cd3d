/*
 * Fetches the city list, keeps the full items in cities and posts ShowCityList with only their
 * names, with isSaving raised around the request; a failure posts Dismiss.
 */
package com.allenia.moov.ui.main.profile.address.add

import unnamed.Result

class ShowCitiesCoroutine(
    private val viewModel: AddAddressViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            isSaving.postValue(true)
            when (val response = addressRepository.getCities()) {
                is Result.Success -> {
                    isSaving.postValue(false)
                    cities.value = response.data.data
                    // The !! on the list and on each city name throws if the response has no list
                    // or any item lacks a name.
                    val _cities = ArrayList(response.data.data!!.map { it.city!! })
                    postEvent(AddAddressEvent.ShowCityList(_cities))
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
