/*
 * Each postValue becomes its own main-looper message calling setValue, so every value is
 * delivered, in posting order.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A screen's one-off events: each posted event reaches the main thread on its own. LiveData.postValue
 * keeps only the last value posted before the main thread takes it, so of two answers at once the
 * first one's event was lost.
 */
class EventsLiveData<T> : MutableLiveData<T>() {
    override fun postValue(value: T) {
        // setValue must run on the main thread, hence the main looper.
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }
}
