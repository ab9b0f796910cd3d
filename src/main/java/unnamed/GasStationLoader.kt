/*
 * Posts the map's gas places as a pair of list and number. Places already cached in filterState
 * are posted at once, with the number set to size / 12 (30 places give 2). Otherwise they are
 * fetched from the repository, posted with 0, and then cached.
 */
package unnamed

import com.allenia.moov.network.responses.GasPlaceResponse
import com.allenia.moov.ui.main.map.MapViewModel

suspend fun MapViewModel.loadGasStations() {
    setLoading(true)
    if (filterState.gasPlaces.isNotEmpty()) {
        gasPlaces.postValue(
            Pair(
                filterState.gasPlaces,
                (filterState.gasPlaces.size / 12).toLong()
            )
        )
    } else {
        when (val result = chargeStationRepository.gasStation()) {
            is Result.Error -> {
                setLoading(false)
                // On failure nothing is posted and the cache stays empty, so the next call fetches
                // again.
                onError(result.exception)
            }

            is Result.Success -> {
                (result.data as GasPlaceResponse).data?.let {
                    gasPlaces.postValue(
                        Pair(
                            it.toList(),
                            0L
                        )
                    )
                    filterState.gasPlaces =
                        it.toList()
                }
            }
        }
    }
}
