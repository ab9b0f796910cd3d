/*
 * Posts charge station places for the map. It reuses the response cached in filterState when that
 * has data; otherwise it fetches from mapRepository, posts the response, caches it and reports any
 * error through onError. Loading is switched off on every path.
 */
package unnamed

import com.allenia.moov.network.responses.ChargeStationPlaceResponse
import com.allenia.moov.ui.main.map.MapViewModel

// Body of the coroutine launched by MapViewModel.showChargeStationPlace.
internal suspend fun showChargeStationPlaceCoroutine(viewModel: MapViewModel) {
    viewModel.showLoading(true)
    var response: ChargeStationPlaceResponse? = viewModel.filterState.chargeStation
    // On the cached path the second value is the data size divided by 12 with integer division, so
    // 25 entries give 2.
    if (response != null && response.data!!.size > 0) {
        viewModel.chargePlaces.postValue(
            Pair(
                viewModel.filterState.chargeStation!!,
                (viewModel.filterState.chargeStation!!.data!!.size / 12).toLong()
            )
        )
        viewModel.setLoadingState(false)
        return
    }
    when (val result = viewModel.mapRepository.getChargeStationPlace()) {
        is Result.Success -> {
            response = result.data as ChargeStationPlaceResponse
            // Only a response with non-null data is cached, so a response without data leads to a
            // new fetch next time. Freshly fetched data is posted with 0.
            if (response.data != null) {
                viewModel.chargePlaces.postValue(Pair(response, 0L))
                viewModel.filterState.chargeStation = response
            }
        }
        is Result.Error -> viewModel.onError(result.exception)
    }
    viewModel.setLoadingState(false)
}
