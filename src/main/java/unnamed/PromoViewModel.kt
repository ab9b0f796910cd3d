/*
 * A single LiveData stream carries PromoEvent values wrapped in Event; TabSelected, a singleton
 * with no data, is the only kind.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The special-for-me page's view model, shared by its tabs in the main activity: the page tells its
 * offers tab that it was opened or selected.
 */
class PromoViewModel : ViewModel() {
    val events = MutableLiveData<Event<PromoEvent>>()
}

sealed class PromoEvent {
    /** The special-for-me page or its offers tab was opened: the offers reload. */
    object TabSelected : PromoEvent()
}
