/*
 * Posts a drop-zone request event, then fetches the area for the device language, but only if the
 * SPECIAL_AREA_IS_DEFAULT_OPEN value reads true.
 */
package unnamed

import com.allenia.moov.ui.main.map.MapAction
import com.allenia.moov.ui.main.map.MapViewModel
import java.util.Locale

public suspend fun fetchDropZoneArea(viewModel:MapViewModel, isSpecialAreaOpen:Boolean) {
    viewModel.events.postValue(Event(MapAction.DropZoneAreaRequested.INSTANCE))
    if (Analytics.getValue("SPECIAL_AREA_IS_DEFAULT_OPEN").asBoolean()) {
        viewModel.setLoadingState(isSpecialAreaOpen)

        val language = Locale.getDefault().language
        val call = viewModel.mapRepository.getDropZoneArea(language)
        if (call is Result.Success) {
            viewModel.setLoadingState(false)
            viewModel.dropZone.value = call.data
        }
        // Runs on every result, so a failed fetch still clears loading.
        viewModel.setLoadingState(false)
    }
}
