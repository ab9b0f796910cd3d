package unnamed

import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel

// Body of the coroutine launched by DriverInfoViewModel.setReinvitePermission.
class SetReinvitePermissionContinuation(
    val state: DriverInfoViewModel,
    val reinvite: Boolean
) {
    /**
     * Passes the reinvite flag on to getDataStatus on the view model's preferences.
     */
    suspend fun doResume() {
        state.preferences.getDataStatus(reinvite)
    }
}
