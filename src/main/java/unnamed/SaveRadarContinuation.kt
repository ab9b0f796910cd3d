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
        // When neither gear is selected both are sent, so an empty filter means "any gear" rather
        // than none. Throws if either LiveData is still null.
        !isManuelAvailable.value!! && !isAutomaticAvailable.value!! -> {
            vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.MANUEL))
            vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.AUTOMATIC))
        }

        else -> {
            if (isManuelAvailable.value!!) {
                vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.MANUEL))
            }
            if (isAutomaticAvailable.value!!) {
                vehicleGearList.add(SearchResponse.Hit.GearType.Companion.toApiValue(SearchResponse.Hit.GearType.AUTOMATIC))
            }
        }
    }
    val location = currentLocationLiveData.value

    // A missing location is sent as 0.0, 0.0 and a missing distance as 250; both start and end
    // dates must already be set or this throws.
    val radarRequest = RadarRequest(
        Location(
            location?.first ?: 0.0,
            location?.second ?: 0.0
        ),
        radarDistance.value?.toInt() ?: 250,
        vehicleGearList,
        DateParser.normalize(radarStartDate.value!!),
        DateParser.normalize(radarEndDate.value!!)
    )

    val languageCode = Locale.getDefault().language
    when (val response = mapRepository.saveRadar(radarRequest)) {
        is Result.Success -> {
            val radarStartDate1: Date =
                DateParser.parse(radarStartDate.value ?: "")
            val radarEndDate1: Date =
                DateParser.parse(radarEndDate.value ?: "")
            // Joins the list's text form without brackets, e.g. [A, B] becomes "A, B".
            val gearTypes = vehicleGearList.toString()
                .replace("[", "")
                .replace("]", "")
            // Unlike the request default, this throws if the distance is null.
            val distance = Integer.valueOf(radarDistance.value!!.toInt())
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
                    this.startDate = radarStartDate1
                    this.endDate = radarEndDate1
                    this.vehicleGear = gearTypes
                    this.userId = preference.customerId
                    this.range = distance
                }
            )
            // Radar items reload only after a successful save.
            isRadarAvailable.postValue(true)
            loadRadarItems()
        }

        is Result.Error -> {
            onError(response.exception)
        }
    }
    // Loading is cleared on both branches, but not when saveRadar throws.
    setLoadingState(false)
}
