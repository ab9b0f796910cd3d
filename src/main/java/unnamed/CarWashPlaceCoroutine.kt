/*
 * Launches in viewModelScope and first posts a car-wash mode on or off action. It then fetches
 * car-wash places whatever the flag is, and either posts them or passes the failure to onError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.allenia.moov.ui.main.map.MapAction
import com.allenia.moov.ui.main.map.MapViewModel
import kotlinx.coroutines.launch

fun MapViewModel.showCarWashPlace(showCarWash:Boolean)=viewModelScope.launch {
    if (showCarWash) events.postValue(Event(MapAction.CarWashModeOn.INSTANCE))
    else events.postValue(Event(MapAction.CarWashModeOff.INSTANCE))

    when(val response = mapRepository.getCarWashPlace()){
        is Result.Success->{
            val carWashData = response.data
            // A successful response whose data is null posts nothing.
            carWashData.data?.let {
                carWashPlaces.postValue(Pair(carWashData, 0L))
            }
        }
        is Result.Failure-> onError(response.exception)
    }
}
