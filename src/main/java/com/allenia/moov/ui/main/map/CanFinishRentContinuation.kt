/*
 * Handles a tap on the end-rent button: it logs a tap analytics event, asks the map repository
 * whether the rent can finish, and on success sends a RentFinish event before either showing a
 * dialog or starting the route job. The tap event is built from pickupLoadingSource, while the
 * RentFinish event is built from rentState, which must already be set. The finish-loading flag is
 * raised before the repository call and cleared on both outcomes.
 */
package com.allenia.moov.ui.main.map

import android.os.Bundle
import com.obsalio.Obsalio
import com.allenia.moov.network.responses.CanFinishResponse
import com.allenia.moov.network.responses.DialogDataResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.ui.end_rent_flow.ApiDates
import com.allenia.moov.utils.analytics.model.AnalyticPreference
import com.allenia.moov.utils.analytics.obsalio.events.RentFinish
import java.util.Date
import unnamed.Analytics
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.canFinishRentContinuation() {
    val registrationStatusResponse = pickupLoadingSource.value
    val rentId = registrationStatusResponse?.id
    val photoTestGroup = isPhotoTestGroup()
    Analytics.logEvent(Bundle().apply {
        rentId?.let {
            putString("rent_id", it)
        }
        // A photoTestGroup of false is logged as "new" and a photoTestGroup of true as "curent".
        putString("photo_ab_test", (if (!photoTestGroup) "new" else "curent"))
        putString("design_version", "v2")
        pickupLoadingSource.value?.let {

            // A null packageDetail logs "perMinuteTab"; any other value logs "packagedTab".
            putString("source", if (it.packageDetail == null) "perMinuteTab" else "packagedTab")
        }
    }, "rentEndButtonTap")
    setFinishRentLoading(true)
    when (val result = mapRepository.canRentFinish()) {
        is Result.Success -> {
            setFinishRentLoading(false)
            // Throws if rentState holds null when the call succeeds.
            val data = rentState.value!!

            (result.data as CanFinishResponse).let { response ->

                val preference = AnalyticPreference(
                    userSession.user?.customerId,
                    userSession.getUuid(),
                    userSession.deviceInfo?.lat,
                    userSession.deviceInfo?.lon,
                    userSession.user?.email,
                    userSession.user?.phone,
                )

                val model = RentFinish().also {
                    // Timestamps with six fractional digits, e.g. 2020-01-01T10:00:00.123456, or
                    // none. A null rentStartAt fails.
                    it.setStartDate(ApiDates.parse(data.rentStartAt!!))
                    // The end date is the device clock at the moment the success result is
                    // handled.
                    it.setEndDate(Date())

                    it.setVehicleLatitude(data.vehicleInfo?.geom?.lat)
                    it.setVehicleLongitude(data.vehicleInfo?.geom?.lon)

                    it.setRentId(data.id)
                    it.setIsFirstRent(data.isFirstRent)
                    it.setUserLatitude(preference.userLatitude)
                    it.setUserLongitude(preference.userLongitude)
                    it.setUserId(preference.customerId)
                    // A null isPackage and a false isPackage both give "Minute Trip".
                    it.setRentType(if (data.isPackage == true) "Packaged Trip" else "Minute Trip")
                }
                Obsalio.sendEvent(model)

                // A dialog is posted only when meta and its type are non-null and the type is not
                // PASS; a null meta, a null type or PASS all go on to loadRouteJob.
                if (response.meta?.type != null && response.meta.type != DialogDataResponse.DialogType.PASS) {
                    events.postValue(Event(MapAction.RentFinishWithDialog(response.meta, false)))
                } else {
                    loadRouteJob()
                }
            }

        }
        is Result.Failure -> {
            setFinishRentLoading(false)
            onError(result.exception)
        }
    }
}
