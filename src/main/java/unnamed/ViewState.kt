/*
 * View model of the usage-time picker. At construction it reads the list of usage times from saved
 * state. The view posts button presses into actionEvent, and viewEvents turns each posted action
 * into a picker event wrapped in a fresh Event.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.allenia.moov.network.responses.VehiclePackageResponse

/** The usage-time picker: the times from the saved "DATA" entry; its first button selects, the second closes. */
class ViewState(stateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Read once from the SavedStateHandle under the DATA key; it is null when that entry is
     * missing.
     */
    @JvmField val usageTimes: List<VehiclePackageResponse.UsageTimes>? = stateHandle.get("DATA")
    @JvmField val actionEvent = MutableLiveData<Event<ViewAction>>()
    /**
     * The mapping runs only while viewEvents is observed, and it consumes the action's content.
     * SecondButtonClick maps to Dismiss. So does an action whose content was already taken
     * elsewhere, because that yields null, which is not FirstButtonClick.
     */
    val viewEvents: LiveData<Event<UsageTimesViewEvent>> = actionEvent.map { event ->
        Event(if (event.getContentIfNotHandled() == ViewAction.FirstButtonClick) UsageTimesViewEvent.Select else UsageTimesViewEvent.Dismiss)
    }
}

/** The picker's buttons. */
sealed class ViewAction {
    object FirstButtonClick : ViewAction()
    object SecondButtonClick : ViewAction()
}

/** What the picker does: close, or hand the chosen time on. */
sealed class UsageTimesViewEvent {
    object Dismiss : UsageTimesViewEvent()
    object Select : UsageTimesViewEvent()
}
