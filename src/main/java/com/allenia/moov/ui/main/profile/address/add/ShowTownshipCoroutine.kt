/*
 * Fetches townships for the id held in cityIndex, keeps the items in townships and posts
 * ShowTownshipList with their names; a failure clears isSaving and posts Dismiss.
 */
package com.allenia.moov.ui.main.profile.address.add

import unnamed.Result

class ShowTownshipCoroutine(
    private val viewModel: AddAddressViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            isSaving.postValue(true)
            // cityIndex must be non-null here, or the !! throws after isSaving was already posted
            // true, and nothing resets it.
            when (val response = addressRepository.getTownships(cityIndex.value!!.toInt())) {
                is Result.Success -> {
                    isSaving.postValue(false)
                    townships.value = response.data.data
                    // No null assertions are applied here, so the event list carries whatever
                    // township values the items hold.
                    val _townships = ArrayList(response.data.data.map { it.township })
                    postEvent(AddAddressEvent.ShowTownshipList(_townships))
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
