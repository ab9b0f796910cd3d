package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale

class AddressSearchViewModel(
    application: Application,
    private val apiService: ApiService,
    private val localDatabaseService: DatabaseService.Local
) : BaseViewModel<AddressSearchActivity>(application) {

    private val dropZoneLiveData = MutableLiveData<Event<ViewState>>()

    val dropZoneState: LiveData<Event<ViewState>> = dropZoneLiveData

    fun fetchDropZoneArea() {
        launch {
            // The request carries the device locale's language code, such as "en".
            when (val result = apiService.getDropZoneArea(Locale.getDefault().language))
            {
                is Result.Success -> {
                    // Wrapping the state in Event lets an observer consume it once. postValue is
                    // used because the coroutine may not be on the main thread.
                    dropZoneLiveData.postValue(Event(ViewState.DropZoneLoaded(result.data)))
                }
                is Result.Failure -> onError(result.exception)
            }
        }
    }
}
