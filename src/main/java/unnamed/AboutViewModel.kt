/*
 * Exposes each tap as an event for the screen to handle.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The about page's taps: call the phone number, open the address on a map, write an e-mail. */
class AboutViewModel : ViewModel() {
    /**
     * Each tap sets a new Event, so observers are told even when the same tap repeats; setValue
     * must be called on the main thread.
     */
    val events = MutableLiveData<Event<AboutViewEvent>>()

    fun callPhone() = events.setValue(Event(AboutViewEvent.CallPhone))

    fun openMap() = events.setValue(Event(AboutViewEvent.OpenMap))

    fun sendEmail() = events.setValue(Event(AboutViewEvent.SendEmail))
}

sealed class AboutViewEvent {
    object CallPhone : AboutViewEvent()
    object OpenMap : AboutViewEvent()
    object SendEmail : AboutViewEvent()
}
