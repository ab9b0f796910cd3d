/*
 * Asks the search repository to delete the radar. On success it sends a RadarCanceled analytics
 * event stamped with the current time and the customer id, then posts a DeleteRadar action; on
 * failure it passes the exception to onError.
 */
package com.allenia.moov.ui.main.map

import com.obsalio.Obsalio
import com.allenia.moov.utils.analytics.model.AnalyticPreference
import com.allenia.moov.utils.analytics.obsalio.events.RadarCanceled
import java.util.Date
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.deleteRadarContinuation() {
    when (val result = searchRepository.deleteRadar()) {
        is Result.Success -> {
            val preference = AnalyticPreference(
                userSession.user?.customerId,
                userSession.getUuid(),
                userSession.deviceInfo?.lat,
                userSession.deviceInfo?.lon,
                userSession.user?.email,
                userSession.user?.phone
            )

            Obsalio.sendEvent(RadarCanceled().also {
                it.setCancelDate(Date())

                it.setUserId(preference.customerId)
            })

            events.postValue(Event(MapAction.DeleteRadar.INSTANCE))
        }
        is Result.Failure -> onError(result.exception)
    }
    // Runs after either outcome, so the loading state is cleared whether or not the delete
    // succeeded.
    setLoadingState(false)
}
