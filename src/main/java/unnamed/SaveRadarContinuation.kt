/*
 * Builds a radar request from the gear availability flags, the current location, the zoom level
 * and the chosen start and end times, then submits it through searchRepository.createRadar. On
 * success it sends a RadarSet analytics event, marks the radar as available and reloads it with
 * getRadar. On error the exception goes to onError. The loading state is cleared after either
 * branch.
 */
package unnamed

import com.obsalio.Obsalio
import com.allenia.moov.network.requests.RadarRequest
import com.allenia.moov.network.responses.Location
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.map.MapViewModel
import com.allenia.moov.utils.analytics.model.AnalyticPreference
import com.allenia.moov.utils.analytics.obsalio.events.RadarSet
import java.util.Date
import java.util.Locale

internal suspend fun MapViewModel.saveRadar() {
    val vehicleGearList: ArrayList<String> = ArrayList()
    when {
        // When neither gear is available, both are added, so an empty choice requests every gear
        // type. With manual false and automatic true, only AUTOMATIC is sent. Each !! throws if
        // its live data has no value.
        !manualAvailable.value!! && !automaticAvailable.value!! -> {
            vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.MANUEL))
            vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.AUTOMATIC))
        }

        else -> {
            if (manualAvailable.value!!) {
                vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.MANUEL))
            }
            if (automaticAvailable.value!!) {
                vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.AUTOMATIC))
            }
        }
    }
    // Without a known location, the request uses 0.0, 0.0.
    val location = currentLocationLiveData.value

    // A missing zoom level falls back to a range of 250 in the request.
    val radarRequest = RadarRequest(
        Location(
            location?.first ?: 0.0,
            location?.second ?: 0.0
        ),
        zoomLevel.value?.toInt() ?: 250,
        vehicleGearList,
        DateUtils.normalize(startDateTime.value!!),
        DateUtils.normalize(endDateTime.value!!)
    )

    val languageCode = Locale.getDefault().language
    when (val response = searchRepository.createRadar(radarRequest)) {
        is Result.Success -> {
            val radarStartDate1: Date =
                DateUtils.parse(startDateTime.value ?: "")
            val radarEndDate1: Date =
                DateUtils.parse(endDateTime.value ?: "")
            // The list text "[a, b]" becomes "a, b" for the analytics event.
            val gearTypes = vehicleGearList.toString()
                .replace("[", "")
                .replace("]", "")
            // Unlike the request, this line requires zoomLevel to hold a value.
            val distance = Integer.valueOf(zoomLevel.value!!.toInt())
            val preference = AnalyticPreference(
                preferenceManager.user?.customerId,
                preferenceManager.language,
                preferenceManager.deviceInfo?.lat,
                preferenceManager.deviceInfo?.lon,
                preferenceManager.user?.email,
                preferenceManager.user?.phone
            )
            Obsalio.sendEvent(
                RadarSet().apply {
                    setStartDate(radarStartDate1)
                    setEndDate(radarEndDate1)
                    setVehicleGear(gearTypes)
                    setUserId(preference.customerId)
                    setRange(distance)
                }
            )
            radarAvailable.postValue(true)
            getRadar()
        }

        is Result.Error -> {
            onError(response.exception)
        }
    }
    // This runs after either branch, and on success only after getRadar has returned.
    setLoadingState(false)
}
