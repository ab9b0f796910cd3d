/*
 * Callbacks of the open-door screen, each posting one OpenDoorAction to the fragment's view model,
 * plus a helper that checks the transport of the active network.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorAction
import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorFragment

/** The doors-opened animation has been shown: the rent goes on on the main screen. */
class DoorsOpenedRunnable(private val fragment: OpenDoorFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Posts nothing if the fragment is no longer attached when the runnable runs.
        if (fragment.isAdded) {
            fragment.viewModel.postEvent(OpenDoorAction.Proceed.INSTANCE)
        }
    }
}

/** The error dialog's retry button: the doors are asked to open again. */
class OpenDoorRetryListener(private val fragment: OpenDoorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.postEvent(OpenDoorAction.Retry.INSTANCE)
    }
}

/** The error dialog's other button: the doors are opened with the car's QR code instead. */
class OpenDoorCancelListener(private val fragment: OpenDoorFragment) : () -> Unit {
    override fun invoke() {
        // Retries are switched off before Cancel is posted, so whatever handles Cancel already
        // sees retryAllowed as false.
        fragment.viewModel.retryAllowed = false
        fragment.viewModel.postEvent(OpenDoorAction.Cancel.INSTANCE)
    }
}

/** True unless the active network is a Wi-Fi network. */
fun isNotOnWifi(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    // No active network, or no capabilities for it, makes the check null, so the function returns
    // true; a cellular network gives true and Wi-Fi gives false.
    return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) != true
}
