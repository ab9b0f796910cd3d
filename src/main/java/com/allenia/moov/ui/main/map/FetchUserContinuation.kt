/*
 * Loads the current user and then picks one of three paths. Without canRentWithoutDebt, the
 * package job starts on success or on an unauthorized failure. If the cached currentUser cannot
 * rent, camera following stops and the package job starts whatever the fetch returned. Otherwise
 * campaign and sedan notices may be shown.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.network.responses.User
import java.net.HttpURLConnection
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.fetchUserContinuation(isLoading: Boolean) {
    setLoadingState(isLoading)
    // Checked before the fetch, and read from filterState rather than from the fetched user.
    if (filterState.user?.kvkkRequestCancelled == true) events.postValue(Event(MapAction.ShowDebtWarning.INSTANCE))

    val result = customerRepository.getCurrentUser()
    setLoadingState(false)

    if (!canRentWithoutDebt) {
        when (result) {
            is Result.Success -> {
                cameraFollowing.postValue(false)

                createPackageJob(true)
            }
            is Result.Failure -> {
                if (result.httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    createPackageJob(true)
                } else {
                    onError(result.exception)
                }
            }
        }
    } else if ((currentUser.value as User?)?.customer?.canRent?.result == false) {
        cameraFollowing.postValue(false)
        createPackageJob(isLoading)
    } else {
        if (result is Result.Success) {
            if (result.data.customer?.campaignPermissionReprompt == true) events.value = Event(MapAction.ShowCampaign.INSTANCE)
        } else if (result is Result.Failure) {
            // Only code 462 stops here, skipping the sedan notice; other failures fall through to
            // it.
            if (result.httpCode == 462) {
                onError(result.exception)
                return
            }
        }

        if (sedanFilter.value!!) events.postValue(Event(MapAction.ShowSedanNotice.INSTANCE))
    }
}
